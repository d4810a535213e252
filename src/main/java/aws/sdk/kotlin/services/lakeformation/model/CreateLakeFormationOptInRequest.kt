/*
 * Immutable request model for an opt-in, holding a nullable condition, principal and resource.
 * Callers build it with the companion invoke, which applies a DSL block to a fresh Builder, or
 * with copy, which first loads an existing instance's fields into a Builder. Each nested field can
 * be set directly or through an inline DSL function that builds the nested value from that type's
 * own Builder, using companion references held at file level. equals and hashCode visit the three
 * fields in the same order.
 */
package aws.sdk.kotlin.services.lakeformation.model

public class CreateLakeFormationOptInRequest private constructor(builder: Builder) {
    /**
     * The condition that applies to the opt-in.
     */
    public val condition: aws.sdk.kotlin.services.lakeformation.model.Condition? = builder.condition
    /**
     * The principal that requests the opt-in.
     */
    public val principal: aws.sdk.kotlin.services.lakeformation.model.DataLakePrincipal? = builder.principal
    /**
     * The data lake resource for which to opt in.
     */
    public val resource: aws.sdk.kotlin.services.lakeformation.model.Resource? = builder.resource

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationOptInRequest = aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationOptInRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLakeFormationOptInRequest(")
        append("condition=$condition,")
        append("principal=$principal,")
        append("resource=$resource")
        append(")")
    }

    /**
     * Combines the fields as 31 * result + hash, with 0 standing for null; for example, all three
     * null gives 0, and only resource set gives resource.hashCode(). Because field order matters,
     * swapping values between fields usually changes the hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = condition?.hashCode() ?: 0
        result = 31 * result + (principal?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Identity returns true at once; otherwise an object of another type is unequal, and the
        // three fields are compared with ==, so nested values use their own equals.
        if (this === other) return true
        if (other !is aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationOptInRequest) return false

        if (condition != other.condition) return false
        if (principal != other.principal) return false
        if (resource != other.resource) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationOptInRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The condition that applies to the opt-in.
         */
        public var condition: aws.sdk.kotlin.services.lakeformation.model.Condition? = null

        /**
         * The principal that requests the opt-in.
         */
        public var principal: aws.sdk.kotlin.services.lakeformation.model.DataLakePrincipal? = null

        /**
         * The data lake resource for which to opt in.
         */
        public var resource: aws.sdk.kotlin.services.lakeformation.model.Resource? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationOptInRequest) : this() {
            this.condition = x.condition
            this.principal = x.principal
            this.resource = x.resource
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationOptInRequest = aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationOptInRequest(this)

        /**
         * The condition that applies to the opt-in.
         */
        public inline fun condition(block: aws.sdk.kotlin.services.lakeformation.model.Condition.Builder.() -> kotlin.Unit) {
            // Replaces any condition set earlier with a new Condition built from the block;
            // calling this twice keeps only the last result.
            this.condition = awsSdkKotlinServicesLakeformationModelConditionDslBuilderRef.invoke(block)
        }

        /**
         * The principal that requests the opt-in.
         */
        public inline fun principal(block: aws.sdk.kotlin.services.lakeformation.model.DataLakePrincipal.Builder.() -> kotlin.Unit) {
            this.principal = awsSdkKotlinServicesLakeformationModelDataLakePrincipalDslBuilderRef.invoke(block)
        }

        /**
         * The data lake resource for which to opt in.
         */
        public inline fun resource(block: aws.sdk.kotlin.services.lakeformation.model.Resource.Builder.() -> kotlin.Unit) {
            this.resource = awsSdkKotlinServicesLakeformationModelResourceDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged, so fields left unset stay null.
        internal fun correctErrors(): Builder {
            return this
        }

    }

}
