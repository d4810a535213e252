/*
 * Holds four optional fields (maxResults, nextToken, principal, resource) as an immutable value
 * that can only be made through its nested Builder. The companion invoke creates an empty Builder,
 * runs the caller's block on it, and passes the Builder to the private constructor, which reads
 * each field once. copy works the other way: it loads a Builder from an existing instance, applies
 * the block, and builds a new instance, so the original never changes. equals, hashCode and
 * toString all cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLakeFormationOptInsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val principal: DataLakePrincipal? = builder.principal
    public val resource: Resource? = builder.resource

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListLakeFormationOptInsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListLakeFormationOptInsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("principal=$principal,")
        append("resource=$resource")
        append(")")
    }

    /**
     * The nullable Int serves as its own hash, so a null maxResults and maxResults = 0 hash alike,
     * although equals still tells them apart. Example: maxResults = 5 with every other field null
     * gives 5, then 155, 4805 and finally 148955.
     */
    override fun hashCode(): Int {
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (principal?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so objects of any other type are unequal even if
        // their fields match.
        if (other == null || this::class != other::class) return false

        other as ListLakeFormationOptInsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (principal != other.principal) return false
        if (resource != other.resource) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListLakeFormationOptInsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var principal: DataLakePrincipal? = null
        public var resource: Resource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListLakeFormationOptInsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.principal = x.principal
            this.resource = x.resource
        }

        @PublishedApi
        internal fun build(): ListLakeFormationOptInsRequest = ListLakeFormationOptInsRequest(this)

        // No field has a fallback to fill in, so the builder comes back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
