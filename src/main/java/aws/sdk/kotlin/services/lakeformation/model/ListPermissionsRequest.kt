package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a Builder. Each property is read once at construction, so later changes to
 * that builder do not affect this object. Every property may be null, meaning it was never set.
 */
public class ListPermissionsRequest private constructor(builder: Builder) {
    /**
     * The identifier for the Data Catalog.
     */
    public val catalogId: kotlin.String? = builder.catalogId
    /**
     * Indicates that permissions for nested resources should be returned.
     */
    public val includeRelated: kotlin.String? = builder.includeRelated
    /**
     * The maximum number of results to return.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * A continuation token, if this is not the first call to retrieve these resources.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Specifies a principal to filter the permissions returned.
     */
    public val principal: aws.sdk.kotlin.services.lakeformation.model.DataLakePrincipal? = builder.principal
    /**
     * A resource where you will get a list of the principal permissions.
     */
    public val resource: aws.sdk.kotlin.services.lakeformation.model.Resource? = builder.resource
    /**
     * Specifies a resource type to filter the permissions returned.
     */
    public val resourceType: aws.sdk.kotlin.services.lakeformation.model.DataLakeResourceType? = builder.resourceType

    public companion object {
        /**
         * Starts from an empty builder, so anything the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPermissionsRequest = Builder().apply(block).build()
    }

    /**
     * Properties print in declaration order, and unset ones show as null.
     */
    override fun toString(): String = buildString {
        append("ListPermissionsRequest(")
        append("catalogId=$catalogId,")
        append("includeRelated=$includeRelated,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("principal=$principal,")
        append("resource=$resource,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Null properties contribute 0, and maxResults contributes its own value. With only maxResults
     * = 5 set, the result is 5 * 31^4 = 4617605. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (includeRelated?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (principal?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    /**
     * This must compare exactly the properties hashed in hashCode. Adding a property to one
     * without the other breaks hash-based collections.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as ListPermissionsRequest

        if (catalogId != other.catalogId) return false
        if (includeRelated != other.includeRelated) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (principal != other.principal) return false
        if (resource != other.resource) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Create a copy of this object. Blocks from the builder are executed after this object's properties are copied
     * into it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListPermissionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier for the Data Catalog.
         */
        public var catalogId: kotlin.String? = null
        /**
         * Indicates that permissions for nested resources should be returned.
         */
        public var includeRelated: kotlin.String? = null
        /**
         * The maximum number of results to return.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * A continuation token, if this is not the first call to retrieve these resources.
         */
        public var nextToken: kotlin.String? = null
        /**
         * Specifies a principal to filter the permissions returned.
         */
        public var principal: aws.sdk.kotlin.services.lakeformation.model.DataLakePrincipal? = null
        /**
         * A resource where you will get a list of the principal permissions.
         */
        public var resource: aws.sdk.kotlin.services.lakeformation.model.Resource? = null
        /**
         * Specifies a resource type to filter the permissions returned.
         */
        public var resourceType: aws.sdk.kotlin.services.lakeformation.model.DataLakeResourceType? = null

        // @PublishedApi lets the public inline copy call these internal constructors and build
        // from caller modules.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lakeformation.model.ListPermissionsRequest) : this() {
            // Copies references, not contents, so principal and resource are shared with the
            // source object.
            this.catalogId = x.catalogId
            this.includeRelated = x.includeRelated
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.principal = x.principal
            this.resource = x.resource
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ListPermissionsRequest = ListPermissionsRequest(this)

        /**
         * Specifies a principal to filter the permissions returned.
         */
        public fun principal(block: aws.sdk.kotlin.services.lakeformation.model.DataLakePrincipal.Builder.() -> kotlin.Unit) {
            // Overwrites any principal set earlier with the value built from block.
            this.principal = awsSdkKotlinServicesLakeformationModelDataLakePrincipalDslBuilderRef.invoke(block)
        }

        /**
         * A resource where you will get a list of the principal permissions.
         */
        public fun resource(block: aws.sdk.kotlin.services.lakeformation.model.Resource.Builder.() -> kotlin.Unit) {
            this.resource = awsSdkKotlinServicesLakeformationModelResourceDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged; no property is filled in or adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
