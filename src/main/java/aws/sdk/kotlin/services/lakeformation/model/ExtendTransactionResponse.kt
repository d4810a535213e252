/*
 * Models a response with no fields. Every instance equals every other instance of this class and
 * all share one hash, and the string form is just the class name with empty parentheses.
 */
package aws.sdk.kotlin.services.lakeformation.model

public class ExtendTransactionResponse private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("ExtendTransactionResponse(")
        append(")")
    }

    /**
     * Hashing the class object keeps hashCode consistent with equals, which returns true for any
     * two instances of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExtendTransactionResponse

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExtendTransactionResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * There is no state to load, so this constructor only delegates to the primary one.
         */
        @PublishedApi
        internal constructor(x: ExtendTransactionResponse) : this()

        @PublishedApi
        internal fun build(): ExtendTransactionResponse = ExtendTransactionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
