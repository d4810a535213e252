/*
 * Represents a client-side error carrying only an optional message. Instances are built through a
 * Builder, either by the companion invoke or by copy. On creation each instance tags its SDK error
 * metadata with the Client error type, and its equality, hash and string form depend on the
 * message alone.
 */
package aws.sdk.kotlin.services.lakeformation.model

public class ExpiredException private constructor(builder: Builder) : LakeFormationException(builder.message) {
    init {
        // This runs on every construction, so each instance, including those made by copy, is
        // marked as a client error.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ExpiredException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, and equals treats two null messages as equal, so instances
        // without a message are equal and share a hash.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExpiredException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExpiredException {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExpiredException {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null
        @PublishedApi
        internal constructor(x: ExpiredException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ExpiredException = ExpiredException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
