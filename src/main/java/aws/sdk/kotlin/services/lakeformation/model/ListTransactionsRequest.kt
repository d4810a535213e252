/*
 * Holds four optional fields (catalogId, maxResults, nextToken, statusFilter) as an immutable
 * value that can only be made through its nested Builder. The companion invoke builds one from a
 * block on an empty Builder, and copy builds one from a Builder preloaded with an existing
 * request. build hands the Builder to the private constructor, which reads each field once.
 * equals, hashCode and toString all walk the four fields in the same order.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTransactionsRequest private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    /**
     * A TransactionStatusFilter, or null when none is set. It is compared with equals and hashed
     * with its own hashCode, like the other fields.
     */
    public val statusFilter: TransactionStatusFilter? = builder.statusFilter

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTransactionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTransactionsRequest(")
        append("catalogId=$catalogId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("statusFilter=$statusFilter")
        append(")")
    }

    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        // A null maxResults and 0 both add 0 here. Example: catalogId null, maxResults 3 and all
        // else null give 3, then 93, then 2883.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (statusFilter?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTransactionsRequest

        if (catalogId != other.catalogId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (statusFilter != other.statusFilter) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListTransactionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var statusFilter: TransactionStatusFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTransactionsRequest) : this() {
            this.catalogId = x.catalogId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.statusFilter = x.statusFilter
        }

        @PublishedApi
        internal fun build(): ListTransactionsRequest = ListTransactionsRequest(this)

        // This does nothing yet and returns the same builder, because no field has a fallback
        // value.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
