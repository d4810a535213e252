/*
 * Carries the inputs of a path permissions lookup: an optional catalog id and resource ARN, plus
 * nextToken and maxResults. A Builder collects them from the companion invoke block or from copy,
 * and build() is the only route to the private constructor. Calling copy with a block that sets
 * only nextToken keeps the other three fields as they were.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetEffectivePermissionsForPathRequest private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    public val resourceArn: String? = builder.resourceArn
    public val nextToken: String? = builder.nextToken
    /**
     * Because this is a nullable Int, leaving it unset differs from setting 0. Null and 0 both
     * hash to 0, but equals treats them as different.
     */
    public val maxResults: Int? = builder.maxResults

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetEffectivePermissionsForPathRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEffectivePermissionsForPathRequest(")
        append("catalogId=$catalogId,")
        append("resourceArn=$resourceArn,")
        append("nextToken=$nextToken,")
        append("maxResults=$maxResults")
        append(")")
    }

    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // Each step multiplies the running hash by 31 before adding the next field. With
        // everything else null and maxResults set to 10, the result is 10.
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEffectivePermissionsForPathRequest

        if (catalogId != other.catalogId) return false
        if (resourceArn != other.resourceArn) return false
        if (nextToken != other.nextToken) return false
        if (maxResults != other.maxResults) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetEffectivePermissionsForPathRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var resourceArn: String? = null
        public var nextToken: String? = null
        public var maxResults: Int? = null

        @PublishedApi
        internal constructor()

        // Copies all four fields, so copy changes only what the block assigns.
        @PublishedApi
        internal constructor(x: GetEffectivePermissionsForPathRequest) : this() {
            this.catalogId = x.catalogId
            this.resourceArn = x.resourceArn
            this.nextToken = x.nextToken
            this.maxResults = x.maxResults
        }

        @PublishedApi
        internal fun build(): GetEffectivePermissionsForPathRequest = GetEffectivePermissionsForPathRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
