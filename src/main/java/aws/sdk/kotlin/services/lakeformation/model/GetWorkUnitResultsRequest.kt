/*
 * Immutable request value with three optional fields, queryId, workUnitId and workUnitToken,
 * filled in through the nested Builder. The companion invoke applies a caller block to a new
 * Builder and builds, while copy seeds a Builder from an existing instance first. All three fields
 * take part in equals, hashCode and toString, so two requests built with the same values compare
 * equal.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetWorkUnitResultsRequest private constructor(builder: Builder) {
    public val queryId: String? = builder.queryId
    public val workUnitId: Long? = builder.workUnitId
    public val workUnitToken: String? = builder.workUnitToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetWorkUnitResultsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetWorkUnitResultsRequest(")
        append("queryId=$queryId,")
        append("workUnitId=$workUnitId,")
        append("workUnitToken=$workUnitToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = queryId?.hashCode() ?: 0
        // The hash combines fields in declared order with multiplier 31, and a null field counts
        // as 0. For example, with only workUnitId = 5 set, the result goes 0, then 31*0+5 = 5,
        // then 31*5+0 = 155.
        result = 31 * result + (workUnitId?.hashCode() ?: 0)
        result = 31 * result + (workUnitToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorkUnitResultsRequest

        if (queryId != other.queryId) return false
        if (workUnitId != other.workUnitId) return false
        if (workUnitToken != other.workUnitToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetWorkUnitResultsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queryId: String? = null
        public var workUnitId: Long? = null
        public var workUnitToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetWorkUnitResultsRequest) : this() {
            this.queryId = x.queryId
            this.workUnitId = x.workUnitId
            this.workUnitToken = x.workUnitToken
        }

        @PublishedApi
        internal fun build(): GetWorkUnitResultsRequest = GetWorkUnitResultsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
