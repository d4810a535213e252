package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLfTagsResponse private constructor(builder: Builder) {
    /**
     * A list of LF-tag key and values.
     */
    public val lfTags: List<LfTagPair>? = builder.lfTags

    /**
     * A continuation token to indicate whether this the full list or not.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * Builds from a fresh builder, so fields the block does not set remain null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListLfTagsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListLfTagsResponse(")
        append("lfTags=$lfTags,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * A null list or token contributes 0. The list hash depends on element order and on each
     * LfTagPair's hashCode, consistent with the list equality used in equals.
     */
    override fun hashCode(): Int {
        var result = lfTags?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLfTagsResponse

        if (lfTags != other.lfTags) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Create a copy of this [ListLfTagsResponse] with the [Builder] block applied.
     * ```
     * val base: ListLfTagsResponse
     * val updated = base.copy { ... }
     * ```
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListLfTagsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of LF-tag key and values.
         */
        public var lfTags: List<LfTagPair>? = null

        /**
         * A continuation token to indicate whether this the full list or not.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Copies both fields so that copy starts from this instance. Because copy is inline, this
        // constructor has to be PublishedApi.
        @PublishedApi
        internal constructor(x: ListLfTagsResponse) : this() {
            this.lfTags = x.lfTags
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLfTagsResponse = ListLfTagsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
