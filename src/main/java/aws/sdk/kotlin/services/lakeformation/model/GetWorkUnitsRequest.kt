/*
 * Immutable request value with optional nextToken, pageSize and queryId, assembled from a mutable
 * Builder through the companion invoke or copy. equals, hashCode and toString cover all three
 * fields in the same order.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetWorkUnitsRequest private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val pageSize: Int? = builder.pageSize
    public val queryId: String? = builder.queryId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetWorkUnitsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetWorkUnitsRequest(")
        append("nextToken=$nextToken,")
        append("pageSize=$pageSize,")
        append("queryId=$queryId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // The Int is used directly as its own hash. Example: nextToken null, pageSize 10 and
        // queryId null give 0, then 31*0+10 = 10, then 31*10+0 = 310. The multiplications can
        // overflow Int and wrap around without error.
        result = 31 * result + (pageSize ?: 0)
        result = 31 * result + (queryId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorkUnitsRequest

        if (nextToken != other.nextToken) return false
        if (pageSize != other.pageSize) return false
        if (queryId != other.queryId) return false

        return true
    }

    /**
     * copy with the default empty block returns a new instance that is equal to this one but is
     * not the same object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetWorkUnitsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var pageSize: Int? = null
        public var queryId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetWorkUnitsRequest) : this() {
            this.nextToken = x.nextToken
            this.pageSize = x.pageSize
            this.queryId = x.queryId
        }

        @PublishedApi
        internal fun build(): GetWorkUnitsRequest = GetWorkUnitsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
