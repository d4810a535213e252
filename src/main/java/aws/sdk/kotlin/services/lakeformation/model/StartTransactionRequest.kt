/*
 * Carries the optional transaction type for starting a transaction. It is created through the
 * nested Builder by invoke or copy.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartTransactionRequest private constructor(builder: Builder) {
    /**
     * This stays null when the Builder never set it, because build does not check it.
     */
    public val transactionType: TransactionType? = builder.transactionType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartTransactionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartTransactionRequest(")
        append("transactionType=$transactionType")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses TransactionType's own hashCode, with null mapping to 0.
        var result = transactionType?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartTransactionRequest

        if (transactionType != other.transactionType) return false

        return true
    }

    /**
     * Called with no block, copy() returns a new instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StartTransactionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var transactionType: TransactionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartTransactionRequest) : this() {
            this.transactionType = x.transactionType
        }

        @PublishedApi
        internal fun build(): StartTransactionRequest = StartTransactionRequest(this)

        // Returns the Builder unchanged, so a null transactionType survives into build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
