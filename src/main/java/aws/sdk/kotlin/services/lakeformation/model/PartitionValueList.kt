/*
 * Holds one required list of strings, enforced at build time: build fails if the builder's list is
 * still null. Instances come from the nested Builder through the companion invoke or copy. equals
 * and hashCode use the list's contents and order.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PartitionValueList private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when build runs before
     * values is set. An empty list is accepted.
     */
    public val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PartitionValueList = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PartitionValueList(")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = values.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PartitionValueList

        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PartitionValueList = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PartitionValueList) : this() {
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): PartitionValueList = PartitionValueList(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing list with an empty one, so a build after this call cannot fail
            // the null check. A list that is already set, even an empty one, is left alone.
            if (values == null) values = emptyList()
            return this
        }
    }
}
