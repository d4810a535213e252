/*
 * Wraps one page of results as an optional nextToken and an optional list of
 * TransactionDescription. The value is immutable and is created only by the nested Builder, either
 * from a block with the companion invoke or from an existing response with copy. equals and
 * hashCode compare the token first, then the list by content.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTransactionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * The list may be null, which is distinct from an empty list for both equals and hashCode.
     */
    public val transactions: List<TransactionDescription>? = builder.transactions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTransactionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTransactionsResponse(")
        append("nextToken=$nextToken,")
        append("transactions=$transactions")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: nextToken "a" and a null list give 97, then 31 * 97 + 0 = 3007.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (transactions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTransactionsResponse

        if (nextToken != other.nextToken) return false
        if (transactions != other.transactions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListTransactionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var transactions: List<TransactionDescription>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTransactionsResponse) : this() {
            this.nextToken = x.nextToken
            // Only the reference is copied, so the builder shares the source's list rather than
            // holding a separate copy.
            this.transactions = x.transactions
        }

        @PublishedApi
        internal fun build(): ListTransactionsResponse = ListTransactionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
