/*
 * Holds the six optional fields returned when the identity center configuration is described: a
 * catalog id, two ARNs, the external filtering settings and two lists. A mutable Builder collects
 * them, from the companion invoke block or from copy. build() hands the builder to the private
 * constructor, which reads each field once into a read-only property. equals, hashCode and
 * toString walk the fields in the same declared order.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeLakeFormationIdentityCenterConfigurationResponse private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    public val instanceArn: String? = builder.instanceArn
    public val applicationArn: String? = builder.applicationArn
    public val externalFiltering: ExternalFilteringConfiguration? = builder.externalFiltering
    /**
     * Stores the list reference from the builder as it is. The property type is a read-only List,
     * but the object behind it is whatever the caller assigned.
     */
    public val shareRecipients: List<DataLakePrincipal>? = builder.shareRecipients
    public val serviceIntegrations: List<ServiceIntegrationUnion>? = builder.serviceIntegrations

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeLakeFormationIdentityCenterConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeLakeFormationIdentityCenterConfigurationResponse(")
        append("catalogId=$catalogId,")
        append("instanceArn=$instanceArn,")
        append("applicationArn=$applicationArn,")
        append("externalFiltering=$externalFiltering,")
        append("shareRecipients=$shareRecipients,")
        append("serviceIntegrations=$serviceIntegrations")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with a multiplier of 31, counting nulls as 0. For
        // example, with catalogId hashing to 1 and instanceArn to 2, the first two steps give
        // 31*1+2 = 33 before the next field is added.
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (instanceArn?.hashCode() ?: 0)
        result = 31 * result + (applicationArn?.hashCode() ?: 0)
        result = 31 * result + (externalFiltering?.hashCode() ?: 0)
        result = 31 * result + (shareRecipients?.hashCode() ?: 0)
        result = 31 * result + (serviceIntegrations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeLakeFormationIdentityCenterConfigurationResponse

        if (catalogId != other.catalogId) return false
        if (instanceArn != other.instanceArn) return false
        if (applicationArn != other.applicationArn) return false
        if (externalFiltering != other.externalFiltering) return false
        // Compares through the list's equals, which checks elements in order. Two responses whose
        // recipient lists hold the same principals in a different order are therefore not equal.
        if (shareRecipients != other.shareRecipients) return false
        if (serviceIntegrations != other.serviceIntegrations) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeLakeFormationIdentityCenterConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var instanceArn: String? = null
        public var applicationArn: String? = null
        public var externalFiltering: ExternalFilteringConfiguration? = null
        public var shareRecipients: List<DataLakePrincipal>? = null
        public var serviceIntegrations: List<ServiceIntegrationUnion>? = null

        @PublishedApi
        internal constructor()

        // Copies each field reference from an existing response, so copy can let its block
        // overwrite any of them before build.
        @PublishedApi
        internal constructor(x: DescribeLakeFormationIdentityCenterConfigurationResponse) : this() {
            this.catalogId = x.catalogId
            this.instanceArn = x.instanceArn
            this.applicationArn = x.applicationArn
            this.externalFiltering = x.externalFiltering
            this.shareRecipients = x.shareRecipients
            this.serviceIntegrations = x.serviceIntegrations
        }

        @PublishedApi
        internal fun build(): DescribeLakeFormationIdentityCenterConfigurationResponse = DescribeLakeFormationIdentityCenterConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
