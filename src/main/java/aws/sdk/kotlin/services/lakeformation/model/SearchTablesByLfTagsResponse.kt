package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable result of one page. A non-null nextToken means more results remain.
 */
public class SearchTablesByLfTagsResponse private constructor(builder: Builder) {
    /**
     * A continuation token for paginating the returned list of tokens, returned if the current segment of the list is
     * not the last.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * A list of the tables and their database names that satisfy the LF-tag-based search criteria.
     */
    public val tableList: List<TaggedTable>? = builder.tableList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SearchTablesByLfTagsResponse =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchTablesByLfTagsResponse(")
        append("nextToken=$nextToken,")
        append("tableList=$tableList")
        append(")")
    }

    /**
     * Null fields add 0. For example, both fields null gives 0, and a null nextToken with a null
     * tableList still gives 0.
     */
    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (tableList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SearchTablesByLfTagsResponse

        if (nextToken != other.nextToken) return false
        if (tableList != other.tableList) return false

        return true
    }

    /**
     * Keeps the existing nextToken and tableList unless the block sets them. The tableList
     * reference is shared with the original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SearchTablesByLfTagsResponse =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A continuation token for paginating the returned list of tokens, returned if the current segment of the list is
         * not the last.
         */
        public var nextToken: String? = null

        /**
         * A list of the tables and their database names that satisfy the LF-tag-based search criteria.
         */
        public var tableList: List<TaggedTable>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SearchTablesByLfTagsResponse) : this() {
            nextToken = x.nextToken
            tableList = x.tableList
        }

        @PublishedApi
        internal fun build(): SearchTablesByLfTagsResponse = SearchTablesByLfTagsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
