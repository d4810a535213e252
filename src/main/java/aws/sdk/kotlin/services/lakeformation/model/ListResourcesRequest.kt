package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a Builder. All three properties are null when never set.
 */
public class ListResourcesRequest private constructor(builder: Builder) {
    /**
     * Any applicable row-level and/or column-level filtering conditions for the resources.
     */
    public val filterConditionList: List<aws.sdk.kotlin.services.lakeformation.model.FilterCondition>? = builder.filterConditionList
    /**
     * The maximum number of resource results.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * A continuation token, if this is not the first call to retrieve this list.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Starts from an empty builder, so anything the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListResourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListResourcesRequest(")
        append("filterConditionList=$filterConditionList,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Null properties add 0, and maxResults adds its own value. With only maxResults = 10 set, the
     * result is 31 * 10 = 310.
     */
    override fun hashCode(): kotlin.Int {
        var result = filterConditionList?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListResourcesRequest

        // Compared as lists, element by element and order-sensitive, so reordered filter
        // conditions make two requests unequal.
        if (filterConditionList != other.filterConditionList) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Create a copy of this object. Blocks from the builder are executed after this object's properties are copied
     * into it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListResourcesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Any applicable row-level and/or column-level filtering conditions for the resources.
         */
        public var filterConditionList: List<aws.sdk.kotlin.services.lakeformation.model.FilterCondition>? = null
        /**
         * The maximum number of resource results.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * A continuation token, if this is not the first call to retrieve this list.
         */
        public var nextToken: kotlin.String? = null

        // @PublishedApi is needed because the public inline copy calls these internal constructors
        // and build.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lakeformation.model.ListResourcesRequest) : this() {
            // The filter list is shared with the source request by reference, not copied.
            this.filterConditionList = x.filterConditionList
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListResourcesRequest = ListResourcesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
