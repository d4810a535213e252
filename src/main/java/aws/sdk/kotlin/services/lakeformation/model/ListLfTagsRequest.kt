package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLfTagsRequest private constructor(builder: Builder) {
    /**
     * The identifier for the Data Catalog. By default, the account ID. The Data Catalog is the persistent metadata store. It contains database definitions, table definitions, and other control information to manage your Lake Formation environment.
     */
    public val catalogId: String? = builder.catalogId

    /**
     * The maximum number of results to return.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * A continuation token, if this is a continuation call.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * If resource share type is `ALL`, returns both in-account and cross-account LF-tags where the account ID is the caller's account ID. If resource share type is `FOREIGN`, returns cross-account LF-tags shared with the caller's account. Returns in-account LF-tags if it's not specified in the request.
     */
    public val resourceShareType: ResourceShareType? = builder.resourceShareType

    public companion object {
        /**
         * Lets callers write ListLfTagsRequest { maxResults = 10 }. The block runs on a fresh
         * builder whose fields all start null, so any field it leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListLfTagsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListLfTagsRequest(")
        append("catalogId=$catalogId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("resourceShareType=$resourceShareType")
        append(")")
    }

    /**
     * maxResults is added as its own Int value, which is also its hash. Example: with only
     * maxResults = 50 set, the result steps 0, then 50, then 31 * 50 = 1550, then 31 * 1550 =
     * 48050. Two requests that are equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (resourceShareType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class rather than an is check. Because the class is
        // final, the two tests agree.
        if (other == null || this::class != other::class) return false

        other as ListLfTagsRequest

        if (catalogId != other.catalogId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (resourceShareType != other.resourceShareType) return false

        return true
    }

    /**
     * Create a copy of this [ListLfTagsRequest] with the [Builder] block applied.
     * ```
     * val base: ListLfTagsRequest
     * val updated = base.copy { ... }
     * ```
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListLfTagsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier for the Data Catalog. By default, the account ID. The Data Catalog is the persistent metadata store. It contains database definitions, table definitions, and other control information to manage your Lake Formation environment.
         */
        public var catalogId: String? = null

        /**
         * The maximum number of results to return.
         */
        public var maxResults: Int? = null

        /**
         * A continuation token, if this is a continuation call.
         */
        public var nextToken: String? = null

        /**
         * If resource share type is `ALL`, returns both in-account and cross-account LF-tags where the account ID is the caller's account ID. If resource share type is `FOREIGN`, returns cross-account LF-tags shared with the caller's account. Returns in-account LF-tags if it's not specified in the request.
         */
        public var resourceShareType: ResourceShareType? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields. A new field missed here would be reset to null by copy.
        @PublishedApi
        internal constructor(x: ListLfTagsRequest) : this() {
            this.catalogId = x.catalogId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.resourceShareType = x.resourceShareType
        }

        @PublishedApi
        internal fun build(): ListLfTagsRequest = ListLfTagsRequest(this)

        // Returns the builder unchanged and gives no field a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
