/*
 * Links a column name to its list of tag pairs. It is an immutable value with two optional fields,
 * built through its Builder and compared by value.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ColumnLfTag private constructor(builder: Builder) {
    /**
     * Tag pairs are compared with List equality, so their order matters.
     */
    public val lfTags: List<LfTagPair>? = builder.lfTags
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ColumnLfTag = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ColumnLfTag(")
        append("lfTags=$lfTags,")
        append("name=$name")
        append(")")
    }

    /**
     * With lfTags null, the result is just name's hash. For example, it is 0 when both fields are
     * null.
     */
    override fun hashCode(): Int {
        var result = lfTags?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ColumnLfTag

        if (lfTags != other.lfTags) return false
        if (name != other.name) return false

        return true
    }

    /**
     * The tag list reference is shared with the copy, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ColumnLfTag = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lfTags: List<LfTagPair>? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ColumnLfTag) : this() {
            this.lfTags = x.lfTags
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ColumnLfTag = ColumnLfTag(this)

        // No required fields, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
