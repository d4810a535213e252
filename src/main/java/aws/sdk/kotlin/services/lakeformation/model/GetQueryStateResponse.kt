/*
 * An immutable response that carries an optional error message and a required query state. It can
 * be built through the companion invoke or through copy, and both run a DSL block on a Builder and
 * then call build. build passes the builder to the private constructor, which reads each field
 * once. The state field must be set by then, or construction throws. correctErrors lets a caller
 * put a placeholder into a missing state before build, so an incomplete builder can still become
 * an object.
 */
package aws.sdk.kotlin.services.lakeformation.model

public class GetQueryStateResponse private constructor(builder: Builder) {
    public val error: kotlin.String? = builder.error
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's state is
     * still null. Running correctErrors before build avoids that.
     */
    public val state: QueryStateString = requireNotNull(builder.state) { "A non-null value must be provided for state" }
    public inline fun copy(block: aws.sdk.kotlin.services.lakeformation.model.GetQueryStateResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lakeformation.model.GetQueryStateResponse = Builder(this).apply(block).build()
    override fun toString(): kotlin.String = buildString {
        append("GetQueryStateResponse(")
        append("error=$error,")
        append("state=$state")
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        var result = error?.hashCode() ?: 0
        // With error null and a state whose hash is h, the result is 31 * 0 + h = h.
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so an object of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as GetQueryStateResponse

        if (error != other.error) return false
        if (state != other.state) return false

        return true
    }
    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.lakeformation.model.GetQueryStateResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lakeformation.model.GetQueryStateResponse = aws.sdk.kotlin.services.lakeformation.model.GetQueryStateResponse.Builder().apply(block).build()
    }
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var error: kotlin.String? = null
        public var state: QueryStateString? = null
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lakeformation.model.GetQueryStateResponse) : this() {
            this.error = x.error
            this.state = x.state
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lakeformation.model.GetQueryStateResponse = GetQueryStateResponse(this)
        internal fun correctErrors(): Builder {
            // A missing state becomes an SdkUnknown value marked "no value provided", so the
            // requireNotNull check in the constructor passes.
            if (state == null) state = QueryStateString.SdkUnknown("no value provided")
            return this
        }
    }
}
