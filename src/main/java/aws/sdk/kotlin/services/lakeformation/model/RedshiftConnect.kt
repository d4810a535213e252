/*
 * Wraps a single required ServiceAuthorization value, created through the nested Builder by the
 * companion invoke or by copy. build throws when authorization is null, unless correctErrors first
 * put a placeholder in its place.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedshiftConnect private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder has no
     * authorization.
     */
    public val authorization: ServiceAuthorization = requireNotNull(builder.authorization) { "A non-null value must be provided for authorization" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RedshiftConnect = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RedshiftConnect(")
        append("authorization=$authorization")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is exactly authorization's hash, since authorization is the only property and
        // cannot be null.
        var result = authorization.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RedshiftConnect

        if (authorization != other.authorization) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): RedshiftConnect = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authorization: ServiceAuthorization? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RedshiftConnect) : this() {
            this.authorization = x.authorization
        }

        @PublishedApi
        internal fun build(): RedshiftConnect = RedshiftConnect(this)

        internal fun correctErrors(): Builder {
            // Fills a missing authorization with ServiceAuthorization.SdkUnknown carrying a fixed
            // text, so a later build does not throw. An existing value is kept.
            if (authorization == null) authorization = ServiceAuthorization.SdkUnknown("no value provided")
            return this
        }
    }
}
