package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a Builder's fields. Instances are made only through the builder, via
 * invoke or copy.
 */
public class SearchTablesByLfTagsRequest private constructor(builder: Builder) {
    /**
     * The identifier for the Data Catalog where the partitions in question reside. If none is provided, the Amazon Web
     * Services account ID is used by default.
     */
    public val catalogId: String? = builder.catalogId

    /**
     * A list of conditions (LF-tags) used to search for tables.
     */
    public val expression: List<LfTag>? = builder.expression

    /**
     * The maximum number of tables to return. If there are more remaining results than this value, a continuation token
     * is returned in the response so that the list can be retrieved in batches.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * A continuation token, if this is not the first call to retrieve this list.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SearchTablesByLfTagsRequest =
            Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SearchTablesByLfTagsRequest(")
        append("catalogId=$catalogId,")
        append("expression=$expression,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Null fields add 0, so a request with every field null hashes to 0. Equal requests always
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (expression?.hashCode() ?: 0)
        // The Int is used directly as its own hash. maxResults = 0 and null add the same amount
        // here, but equals still tells them apart.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes rather than using an is-check.
        if (other == null || this::class != other::class) return false

        other as SearchTablesByLfTagsRequest

        if (catalogId != other.catalogId) return false
        if (expression != other.expression) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from this request's values, so the block only has to set the fields that change. The
     * expression list reference is shared, not copied.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SearchTablesByLfTagsRequest =
        Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier for the Data Catalog where the partitions in question reside. If none is provided, the Amazon Web
         * Services account ID is used by default.
         */
        public var catalogId: String? = null

        /**
         * A list of conditions (LF-tags) used to search for tables.
         */
        public var expression: List<LfTag>? = null

        /**
         * The maximum number of tables to return. If there are more remaining results than this value, a continuation token
         * is returned in the response so that the list can be retrieved in batches.
         */
        public var maxResults: Int? = null

        /**
         * A continuation token, if this is not the first call to retrieve this list.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Copies field references one to one. Any field added to the class must also be added
        // here, or copy will drop it.
        @PublishedApi
        internal constructor(x: SearchTablesByLfTagsRequest) : this() {
            catalogId = x.catalogId
            expression = x.expression
            maxResults = x.maxResults
            nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): SearchTablesByLfTagsRequest = SearchTablesByLfTagsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
