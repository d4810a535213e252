/*
 * Carries the transaction status returned for a commit as an immutable value whose one nullable
 * field is set through a Builder. The companion invoke and copy both fill a Builder and call
 * build(), which passes the Builder to the private constructor. Because copy starts from the
 * current value, only the fields the block assigns change.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CommitTransactionResponse private constructor(builder: Builder) {
    public val transactionStatus: TransactionStatus? = builder.transactionStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CommitTransactionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CommitTransactionResponse(")
        append("transactionStatus=$transactionStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing status hashes to 0, so two responses without a status compare equal and hash
        // alike.
        var result = transactionStatus?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CommitTransactionResponse

        if (transactionStatus != other.transactionStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CommitTransactionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var transactionStatus: TransactionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CommitTransactionResponse) : this() {
            this.transactionStatus = x.transactionStatus
        }

        @PublishedApi
        internal fun build(): CommitTransactionResponse = CommitTransactionResponse(this)

        // Leaves the Builder as is; transactionStatus may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
