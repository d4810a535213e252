/*
 * Wraps one optional transaction ID string as an immutable value. Callers fill a Builder through
 * the companion invoke, or derive a changed instance with copy, which starts from the current ID.
 * Equality, hashing and the string form depend only on that ID.
 */
package aws.sdk.kotlin.services.lakeformation.model

public class ExtendTransactionRequest private constructor(builder: Builder) {
    /**
     * The transaction ID of the transaction to be extended.
     */
    public val transactionId: kotlin.String? = builder.transactionId

    override fun toString(): String = buildString {
        append("ExtendTransactionRequest(")
        append("transactionId=$transactionId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ID hashes to 0; otherwise the string's own hash is used, matching equals, which
        // compares IDs by value.
        var result = transactionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExtendTransactionRequest

        if (transactionId != other.transactionId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExtendTransactionRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExtendTransactionRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The transaction ID of the transaction to be extended.
         */
        public var transactionId: kotlin.String? = null
        @PublishedApi
        internal constructor(x: ExtendTransactionRequest) : this() {
            // Sharing the reference is enough here because Kotlin strings are immutable.
            this.transactionId = x.transactionId
        }

        /**
         * build does no validation, so a null transactionId is accepted and stays null in the
         * request.
         */
        @PublishedApi
        internal fun build(): ExtendTransactionRequest = ExtendTransactionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
