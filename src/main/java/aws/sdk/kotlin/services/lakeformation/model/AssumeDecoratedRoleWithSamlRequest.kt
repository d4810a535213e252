/*
 * A request value carrying a SAML assertion, a role ARN, a principal ARN and a duration. No field
 * is checked when build() runs, so any combination of set and unset fields can be built. Equality,
 * hashing and copy all work over these four fields in declaration order.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssumeDecoratedRoleWithSamlRequest private constructor(builder: Builder) {
    public val samlAssertion: String? = builder.samlAssertion
    public val roleArn: String? = builder.roleArn
    public val principalArn: String? = builder.principalArn
    /**
     * The duration in seconds, exactly as given. No range is enforced here, and null means the
     * duration was not set.
     */
    public val durationSeconds: Int? = builder.durationSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AssumeDecoratedRoleWithSamlRequest = Builder().apply(block).build()
    }

    /**
     * Lists all four fields in declaration order as name=value pairs separated by commas. A
     * missing value is shown as null.
     */
    override fun toString(): String = buildString {
        append("AssumeDecoratedRoleWithSamlRequest(")
        append("samlAssertion=$samlAssertion,")
        append("roleArn=$roleArn,")
        append("principalArn=$principalArn,")
        append("durationSeconds=$durationSeconds")
        append(")")
    }

    /**
     * Each null field adds 0, so a request with nothing set hashes to 0. Two such requests are
     * also equal.
     */
    override fun hashCode(): Int {
        var result = samlAssertion?.hashCode() ?: 0
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (principalArn?.hashCode() ?: 0)
        result = 31 * result + (durationSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssumeDecoratedRoleWithSamlRequest

        if (samlAssertion != other.samlAssertion) return false
        if (roleArn != other.roleArn) return false
        if (principalArn != other.principalArn) return false
        if (durationSeconds != other.durationSeconds) return false

        return true
    }

    /**
     * Because every field is optional, copy with the default empty block always succeeds and
     * yields an instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AssumeDecoratedRoleWithSamlRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var samlAssertion: String? = null
        public var roleArn: String? = null
        public var principalArn: String? = null
        public var durationSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssumeDecoratedRoleWithSamlRequest) : this() {
            this.samlAssertion = x.samlAssertion
            this.roleArn = x.roleArn
            this.principalArn = x.principalArn
            this.durationSeconds = x.durationSeconds
        }

        @PublishedApi
        internal fun build(): AssumeDecoratedRoleWithSamlRequest = AssumeDecoratedRoleWithSamlRequest(this)

        // No required fields, so nothing is filled in with defaults.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
