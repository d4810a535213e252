/*
 * Holds an object entry with an entity tag, a size and a URI, all of them optional. The companion
 * invoke runs the caller's block on a fresh Builder and then builds. copy seeds a Builder from an
 * existing instance, so only the fields the block sets will change. equals and hashCode compare
 * the three fields by value.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TableObject private constructor(builder: Builder) {
    /**
     * Set once from the builder at construction; the instance exposes no setters, so changes go
     * through copy.
     */
    public val eTag: String? = builder.eTag
    public val size: Long? = builder.size
    public val uri: String? = builder.uri

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TableObject = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TableObject(")
        append("eTag=$eTag,")
        append("size=$size,")
        append("uri=$uri")
        append(")")
    }

    /**
     * Folds the fields in declaration order with the 31 multiplier, using 0 for a null field. With
     * eTag and uri null and size 5, the steps are 0, then 31*0+5 = 5, then 31*5+0 = 155.
     */
    override fun hashCode(): Int {
        var result = eTag?.hashCode() ?: 0
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TableObject

        if (eTag != other.eTag) return false
        if (size != other.size) return false
        if (uri != other.uri) return false

        return true
    }

    /**
     * Builder(this) loads the current eTag, size and uri before the block runs, so a block that
     * sets only uri keeps the other two.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TableObject = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eTag: String? = null
        public var size: Long? = null
        public var uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TableObject) : this() {
            this.eTag = x.eTag
            this.size = x.size
            this.uri = x.uri
        }

        @PublishedApi
        internal fun build(): TableObject = TableObject(this)

        // No field here is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
