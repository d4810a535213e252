/*
 * A response value holding a temporary credential, made of an access key id, a secret access key
 * and a session token, together with an expiration Instant. Every field is nullable and none is
 * checked at build time. Equality and hashing are by value over all four fields, and copy goes
 * through the Builder like the other model types.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class AssumeDecoratedRoleWithSamlResponse private constructor(builder: Builder) {
    public val accessKeyId: String? = builder.accessKeyId
    public val secretAccessKey: String? = builder.secretAccessKey
    public val sessionToken: String? = builder.sessionToken
    /**
     * Null when the expiration is absent. Otherwise it is compared with other values through
     * Instant's own equals and hashCode.
     */
    public val expiration: Instant? = builder.expiration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AssumeDecoratedRoleWithSamlResponse = Builder().apply(block).build()
    }

    /**
     * Writes every field, including both credential strings, as name=value pairs in declaration
     * order.
     */
    override fun toString(): String = buildString {
        append("AssumeDecoratedRoleWithSamlResponse(")
        append("accessKeyId=$accessKeyId,")
        append("secretAccessKey=$secretAccessKey,")
        append("sessionToken=$sessionToken,")
        append("expiration=$expiration")
        append(")")
    }

    /**
     * Uses the same combination with the factor 31. If only expiration is set, the result equals
     * expiration's hash code, because the three earlier terms all stay 0.
     */
    override fun hashCode(): Int {
        var result = accessKeyId?.hashCode() ?: 0
        result = 31 * result + (secretAccessKey?.hashCode() ?: 0)
        result = 31 * result + (sessionToken?.hashCode() ?: 0)
        result = 31 * result + (expiration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssumeDecoratedRoleWithSamlResponse

        if (accessKeyId != other.accessKeyId) return false
        if (secretAccessKey != other.secretAccessKey) return false
        if (sessionToken != other.sessionToken) return false
        if (expiration != other.expiration) return false

        return true
    }

    /**
     * The builder takes the four references as they are, so the copy holds the same string and
     * Instant objects.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AssumeDecoratedRoleWithSamlResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accessKeyId: String? = null
        public var secretAccessKey: String? = null
        public var sessionToken: String? = null
        public var expiration: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssumeDecoratedRoleWithSamlResponse) : this() {
            this.accessKeyId = x.accessKeyId
            this.secretAccessKey = x.secretAccessKey
            this.sessionToken = x.sessionToken
            this.expiration = x.expiration
        }

        @PublishedApi
        internal fun build(): AssumeDecoratedRoleWithSamlResponse = AssumeDecoratedRoleWithSamlResponse(this)

        // No required fields, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
