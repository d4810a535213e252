package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All three fields may be null, and build performs no checks, so missing values reach the caller
 * unchanged.
 */
public class AddLfTagsToResourceRequest private constructor(builder: Builder) {
    /**
     * The identifier for the Data Catalog where the location is registered with LakeFormation. By default, it is the account ID of the caller.
     */
    public val catalogId: kotlin.String? = builder.catalogId
    /**
     * A structure containing an array of <code>LFTag</code> structures, which consists of the the following fields: <ul> <li> <p> TagKey </p> </li> <li> <p> TagValues </p> </li> </ul>
     */
    public val lfTags: List<LfTagPair>? = builder.lfTags
    /**
     * A database, table, or column resource.
     */
    public val resource: Resource? = builder.resource
    public companion object {
        public operator fun invoke(block: AddLfTagsToResourceRequest.Builder.() -> kotlin.Unit): AddLfTagsToResourceRequest = AddLfTagsToResourceRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AddLfTagsToResourceRequest(")
        append("catalogId=$catalogId,")
        append("lfTags=$lfTags,")
        append("resource=$resource")
        append(")")
    }

    /**
     * Combines the same three fields that equals compares, with null counted as 0. With a null
     * catalogId, lfTags hash 5 and resource hash 7, the result is 31 * 5 + 7 = 162.
     */
    override fun hashCode(): kotlin.Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (lfTags?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AddLfTagsToResourceRequest

        if (catalogId != other.catalogId) return false
        // This is list equality, so the same tags in a different order make the requests unequal.
        if (lfTags != other.lfTags) return false
        if (resource != other.resource) return false

        return true
    }

    public inline fun copy(block: AddLfTagsToResourceRequest.Builder.() -> kotlin.Unit = {}): AddLfTagsToResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier for the Data Catalog where the location is registered with LakeFormation. By default, it is the account ID of the caller.
         */
        public var catalogId: kotlin.String? = null
        /**
         * A structure containing an array of <code>LFTag</code> structures, which consists of the the following fields: <ul> <li> <p> TagKey </p> </li> <li> <p> TagValues </p> </li> </ul>
         */
        public var lfTags: List<LfTagPair>? = null
        /**
         * A database, table, or column resource.
         */
        public var resource: Resource? = null

        @PublishedApi
        internal constructor()

        // References are copied, not contents, so a copy shares the original's lfTags list and
        // resource object.
        @PublishedApi
        internal constructor(x: AddLfTagsToResourceRequest) : this() {
            this.catalogId = x.catalogId
            this.lfTags = x.lfTags
            this.resource = x.resource
        }

        @PublishedApi
        internal fun build(): AddLfTagsToResourceRequest = AddLfTagsToResourceRequest(this)

        /**
         * A database, table, or column resource.
         */
        public fun resource(block: Resource.Builder.() -> kotlin.Unit) {
            // Builds a new Resource from the block and replaces any one set before; earlier fields
            // are not merged in.
            this.resource = awsSdkKotlinServicesLakeformationModelResourceDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {  }
    }
}
