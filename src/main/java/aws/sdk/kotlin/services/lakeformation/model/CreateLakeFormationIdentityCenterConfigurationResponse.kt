/*
 * Immutable response model that carries one nullable applicationArn. Instances are only built
 * through Builder: the companion invoke runs a DSL block on a fresh Builder, and copy seeds a
 * Builder from an existing instance before applying the block. equals, hashCode and toString all
 * depend on applicationArn alone.
 */
package aws.sdk.kotlin.services.lakeformation.model

public class CreateLakeFormationIdentityCenterConfigurationResponse private constructor(builder: Builder) {
    /**
     * The ARN of the Lake Formation application integrated with IAM Identity Center.
     */
    public val applicationArn: kotlin.String? = builder.applicationArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationResponse = aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLakeFormationIdentityCenterConfigurationResponse(")
        append("applicationArn=$applicationArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the ARN's hash, or 0 when it is null, so two responses with a null ARN hash
        // alike, which matches equals.
        var result = applicationArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationResponse) return false

        if (applicationArn != other.applicationArn) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one; the block
     * changes only the new Builder, never this object.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of the Lake Formation application integrated with IAM Identity Center.
         */
         public var applicationArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationResponse) : this() {
            this.applicationArn = x.applicationArn
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationResponse = aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationResponse(this)

        // Returns the builder as it is, so no field gets a default or check before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
