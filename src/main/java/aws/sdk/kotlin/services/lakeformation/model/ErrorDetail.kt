/*
 * Pairs an optional error code with an optional error message. A Builder gathers both, through the
 * companion invoke block or copy, and build() passes it to the private constructor. equals,
 * hashCode and toString read the two fields in the same order.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ErrorDetail private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ErrorDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ErrorDetail(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage")
        append(")")
    }

    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        // Combines the two hashes as 31 * code + message, counting nulls as 0. For example, a code
        // hash of 2 and a message hash of 5 give 67.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ErrorDetail

        if (errorCode != other.errorCode) return false
        // Both fields must match, so a detail with only a code set differs from one that has the
        // same code plus any message.
        if (errorMessage != other.errorMessage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ErrorDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ErrorDetail) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
        }

        @PublishedApi
        internal fun build(): ErrorDetail = ErrorDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
