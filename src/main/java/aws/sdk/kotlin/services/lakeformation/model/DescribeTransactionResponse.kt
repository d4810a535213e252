/*
 * Wraps the optional TransactionDescription returned for a describe-transaction call. A Builder
 * collects the value from the companion invoke block or from copy. build() is the only route to
 * the private constructor, which reads the value once into a read-only property used by equals,
 * hashCode and toString.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeTransactionResponse private constructor(builder: Builder) {
    /**
     * Holds the reference the builder held at build time, so later changes to the builder do not
     * reach this instance.
     */
    public val transactionDescription: TransactionDescription? = builder.transactionDescription

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeTransactionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeTransactionResponse(")
        append("transactionDescription=$transactionDescription")
        append(")")
    }

    override fun hashCode(): Int {
        var result = transactionDescription?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeTransactionResponse

        if (transactionDescription != other.transactionDescription) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeTransactionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var transactionDescription: TransactionDescription? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder with the existing description, so copy keeps it unless the block
        // reassigns it.
        @PublishedApi
        internal constructor(x: DescribeTransactionResponse) : this() {
            this.transactionDescription = x.transactionDescription
        }

        @PublishedApi
        internal fun build(): DescribeTransactionResponse = DescribeTransactionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
