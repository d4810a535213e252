/*
 * Immutable response value with optional nextToken, queryId and a list of WorkUnitRange entries,
 * built through a mutable Builder by the companion invoke or by copy. Equality and hashing use all
 * three fields. The list is compared with List.equals, so element order matters and each
 * WorkUnitRange is compared with its own equals.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetWorkUnitsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val queryId: String? = builder.queryId
    public val workUnitRanges: List<WorkUnitRange>? = builder.workUnitRanges

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetWorkUnitsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetWorkUnitsResponse(")
        append("nextToken=$nextToken,")
        append("queryId=$queryId,")
        append("workUnitRanges=$workUnitRanges")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (queryId?.hashCode() ?: 0)
        // A null list hashes as 0 while an empty list hashes as 1, so the two give different
        // results and, per equals, are not equal.
        result = 31 * result + (workUnitRanges?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorkUnitsResponse

        if (nextToken != other.nextToken) return false
        if (queryId != other.queryId) return false
        if (workUnitRanges != other.workUnitRanges) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetWorkUnitsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var queryId: String? = null
        public var workUnitRanges: List<WorkUnitRange>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetWorkUnitsResponse) : this() {
            this.nextToken = x.nextToken
            this.queryId = x.queryId
            // Only the list reference is copied, so the new Builder and any copy made from it
            // share the list with the source.
            this.workUnitRanges = x.workUnitRanges
        }

        @PublishedApi
        internal fun build(): GetWorkUnitsResponse = GetWorkUnitsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
