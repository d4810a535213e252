/*
 * Carries one optional transaction id as the input of a describe-transaction call. The companion
 * invoke runs the caller's block on a fresh Builder and then builds. copy does the same on a
 * Builder seeded from this instance, so both paths end in the private constructor.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeTransactionRequest private constructor(builder: Builder) {
    public val transactionId: String? = builder.transactionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeTransactionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeTransactionRequest(")
        append("transactionId=$transactionId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, so two requests without an id have the same hash and also compare
        // equal.
        var result = transactionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeTransactionRequest

        if (transactionId != other.transactionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeTransactionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var transactionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeTransactionRequest) : this() {
            this.transactionId = x.transactionId
        }

        @PublishedApi
        internal fun build(): DescribeTransactionRequest = DescribeTransactionRequest(this)

        // Returns the builder unchanged, since no field here needs adjusting.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
