package aws.sdk.kotlin.services.lakeformation.model

/**
 * Immutable request model: every field is read once from the builder at construction, and the
 * builder is not kept afterwards. Every field is nullable, so an unset property stays null.
 */
public class CreateLakeFormationIdentityCenterConfigurationRequest private constructor(builder: Builder) {
    /**
     * The identifier for the Data Catalog. By default, the account ID.
     */
    public val catalogId: kotlin.String? = builder.catalogId
    /**
     * A structure containing an option to enable or disable external filtering for disabling column-level,
     * cell-level, or row-level filtering. For example, it may be set to `true` in order to disable
     * external filtering.
     */
    public val externalFiltering: aws.sdk.kotlin.services.lakeformation.model.ExternalFilteringConfiguration? = builder.externalFiltering
    /**
     * The Amazon Resource Name (ARN) of the instance of IAM Identity Center connected to the Lake Formation application
     * config through the Identity Center Application that is attached to it.
     */
    public val instanceArn: kotlin.String? = builder.instanceArn
    /**
     * An array of structures that contain the configuration details of a service integration.
     */
    public val serviceIntegrations: List<aws.sdk.kotlin.services.lakeformation.model.ServiceIntegrationUnion>? = builder.serviceIntegrations
    /**
     * The principals that data managed by Lake Formation is shared with.
     */
    public val shareRecipients: List<aws.sdk.kotlin.services.lakeformation.model.DataLakePrincipal>? = builder.shareRecipients

    /**
     * The invoke operator lets callers write the class name followed by a builder block, which is
     * the only public way to construct an instance because the constructor is private.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationRequest = aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationRequest.Builder().apply(block).build()
    }

    /**
     * Fields are printed in declaration order, with a comma after every field except the last. A
     * null field prints as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateLakeFormationIdentityCenterConfigurationRequest(")
        append("catalogId=$catalogId,")
        append("externalFiltering=$externalFiltering,")
        append("instanceArn=$instanceArn,")
        append("serviceIntegrations=$serviceIntegrations,")
        append("shareRecipients=$shareRecipients")
        append(")")
    }

    /**
     * Uses the usual 31-multiplier fold over the fields in the same order as equals, with 0 for
     * null. For two fields whose hashes are 1 and 2, the result is 31 * 1 + 2 = 33. Keep this in
     * step with equals when fields are added.
     */
    override fun hashCode(): kotlin.Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (externalFiltering?.hashCode() ?: 0)
        result = 31 * result + (instanceArn?.hashCode() ?: 0)
        result = 31 * result + (serviceIntegrations?.hashCode() ?: 0)
        result = 31 * result + (shareRecipients?.hashCode() ?: 0)
        return result
    }

    /**
     * Two requests are equal when every field is equal by value. The list fields compare element
     * by element and in order, so the same recipients given in a different order make the requests
     * unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationRequest) return false

        if (catalogId != other.catalogId) return false
        if (externalFiltering != other.externalFiltering) return false
        if (instanceArn != other.instanceArn) return false
        if (serviceIntegrations != other.serviceIntegrations) return false
        if (shareRecipients != other.shareRecipients) return false

        return true
    }

    /**
     * The builder starts from this instance's field values, so any property the block leaves unset
     * keeps its current value. The list references are passed through by the builder constructor,
     * not copied by it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The identifier for the Data Catalog. By default, the account ID.
         */
        public var catalogId: kotlin.String? = null

        /**
         * A structure containing an option to enable or disable external filtering for disabling column-level,
         * cell-level, or row-level filtering. For example, it may be set to `true` in order to disable
         * external filtering.
         */
        public var externalFiltering: aws.sdk.kotlin.services.lakeformation.model.ExternalFilteringConfiguration? = null

        /**
         * The Amazon Resource Name (ARN) of the instance of IAM Identity Center connected to the Lake Formation application
         * config through the Identity Center Application that is attached to it.
         */
        public var instanceArn: kotlin.String? = null

        /**
         * An array of structures that contain the configuration details of a service integration.
         */
        public var serviceIntegrations: List<aws.sdk.kotlin.services.lakeformation.model.ServiceIntegrationUnion>? = null

        /**
         * The principals that data managed by Lake Formation is shared with.
         */
        public var shareRecipients: List<aws.sdk.kotlin.services.lakeformation.model.DataLakePrincipal>? = null

        @kotlin.PublishedApi
        internal constructor()
        // Seeds the builder from an existing request for copy. Every field must be listed here, or
        // a new field would be lost on copy.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationRequest) : this() {
            this.catalogId = x.catalogId
            this.externalFiltering = x.externalFiltering
            this.instanceArn = x.instanceArn
            this.serviceIntegrations = x.serviceIntegrations
            this.shareRecipients = x.shareRecipients
        }

        // Marked PublishedApi so the public inline DSL functions can call it once it is inlined
        // into caller code.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationRequest = aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationRequest(this)

        /**
         * A structure containing an option to enable or disable external filtering for disabling column-level,
         * cell-level, or row-level filtering. For example, it may be set to `true` in order to disable
         * external filtering.
         */
        public inline fun externalFiltering(block: aws.sdk.kotlin.services.lakeformation.model.ExternalFilteringConfiguration.Builder.() -> kotlin.Unit) {
            // Goes through a file-level internal reference to the companion. An inline public
            // function may only touch public or PublishedApi declarations, and this reference is
            // marked PublishedApi.
            this.externalFiltering = awsSdkKotlinServicesLakeformationModelExternalFilteringConfigurationDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged. No field values are adjusted or defaulted before build.
        internal fun correctErrors(): Builder {
            return this
        }

    }

}
