/*
 * Wraps one page of results as an optional nextToken and an optional list of ResourceInfo. The
 * value is immutable and is assembled through the nested Builder, either from a block with the
 * companion invoke or from an existing response with copy. Two responses are equal when both the
 * token and the list contents match.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListResourcesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val resourceInfoList: List<ResourceInfo>? = builder.resourceInfoList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListResourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListResourcesResponse(")
        append("nextToken=$nextToken,")
        append("resourceInfoList=$resourceInfoList")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with nextToken null and an empty list, the result is 31 * 0 +
        // emptyList().hashCode() = 31 * 0 + 1 = 1, which differs from a null list, which gives 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (resourceInfoList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListResourcesResponse

        if (nextToken != other.nextToken) return false
        if (resourceInfoList != other.resourceInfoList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListResourcesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var resourceInfoList: List<ResourceInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListResourcesResponse) : this() {
            this.nextToken = x.nextToken
            // The list reference is shared rather than duplicated, so the builder and the source
            // response point to the same list.
            this.resourceInfoList = x.resourceInfoList
        }

        @PublishedApi
        internal fun build(): ListResourcesResponse = ListResourcesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
