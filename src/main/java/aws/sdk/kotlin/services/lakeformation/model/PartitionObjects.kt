/*
 * Pairs an optional list of TableObject with an optional list of partition value strings, as an
 * immutable value built only through its nested Builder. The companion invoke builds from a block,
 * and copy rebuilds from an existing instance with changes applied. equals and hashCode compare
 * both lists by content and order.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PartitionObjects private constructor(builder: Builder) {
    public val objects: List<TableObject>? = builder.objects
    /**
     * Order matters for equality: ["a","b"] and ["b","a"] give two unequal instances.
     */
    public val partitionValues: List<String>? = builder.partitionValues

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PartitionObjects = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PartitionObjects(")
        append("objects=$objects,")
        append("partitionValues=$partitionValues")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: objects null and partitionValues ["a"] give 31 * 0 + listOf("a").hashCode() =
        // 31 * (31 * 1 + 97) = 3968.
        var result = objects?.hashCode() ?: 0
        result = 31 * result + (partitionValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PartitionObjects

        if (objects != other.objects) return false
        if (partitionValues != other.partitionValues) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PartitionObjects = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var objects: List<TableObject>? = null
        public var partitionValues: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PartitionObjects) : this() {
            // The lists are carried over by reference, so a copy shares them with its source
            // unless the block assigns new ones.
            this.objects = x.objects
            this.partitionValues = x.partitionValues
        }

        @PublishedApi
        internal fun build(): PartitionObjects = PartitionObjects(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
