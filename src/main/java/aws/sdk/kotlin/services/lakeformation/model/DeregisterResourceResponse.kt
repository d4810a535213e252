/*
 * Holds the reply to a deregister call, which carries no fields. Because it has no fields, every
 * instance built through the companion's builder block is interchangeable with every other.
 */
package aws.sdk.kotlin.services.lakeformation.model

public class DeregisterResourceResponse private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("DeregisterResourceResponse(")
        append(")")
    }

    /**
     * Hashing the class alone gives all instances one hash code. This matches equals, which treats
     * any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeregisterResourceResponse

        return true
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeregisterResourceResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Takes an existing instance but reads nothing from it, since there is nothing to carry
         * over.
         */
        @PublishedApi
        internal constructor(x: DeregisterResourceResponse) : this()

        @PublishedApi
        internal fun build(): DeregisterResourceResponse = DeregisterResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
