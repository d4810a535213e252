/*
 * Describes the context a query plan is made in: a required database name plus an optional catalog
 * id, point-in-time, query parameters and transaction id. It is built through the nested Builder
 * by the companion invoke or by copy. build fails unless databaseName was set, but correctErrors
 * on the Builder can fill a missing name so that build then succeeds.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class QueryPlanningContext private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    /**
     * This is the only required field. requireNotNull throws IllegalArgumentException with this
     * message when the Builder left it null, so QueryPlanningContext { catalogId = "c" } fails
     * during construction.
     */
    public val databaseName: String = requireNotNull(builder.databaseName) { "A non-null value must be provided for databaseName" }
    public val queryAsOfTime: Instant? = builder.queryAsOfTime
    public val queryParameters: Map<String, String>? = builder.queryParameters
    public val transactionId: String? = builder.transactionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): QueryPlanningContext = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("QueryPlanningContext(")
        append("catalogId=$catalogId,")
        append("databaseName=$databaseName,")
        append("queryAsOfTime=$queryAsOfTime,")
        append("queryParameters=$queryParameters,")
        append("transactionId=$transactionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        // No null fallback is needed here, because construction guarantees that databaseName is
        // non-null.
        result = 31 * result + (databaseName.hashCode())
        result = 31 * result + (queryAsOfTime?.hashCode() ?: 0)
        result = 31 * result + (queryParameters?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as QueryPlanningContext

        if (catalogId != other.catalogId) return false
        if (databaseName != other.databaseName) return false
        if (queryAsOfTime != other.queryAsOfTime) return false
        // Map equality ignores entry order but requires the same keys mapped to equal values.
        if (queryParameters != other.queryParameters) return false
        if (transactionId != other.transactionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): QueryPlanningContext = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var databaseName: String? = null
        public var queryAsOfTime: Instant? = null
        public var queryParameters: Map<String, String>? = null
        public var transactionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: QueryPlanningContext) : this() {
            this.catalogId = x.catalogId
            this.databaseName = x.databaseName
            this.queryAsOfTime = x.queryAsOfTime
            this.queryParameters = x.queryParameters
            this.transactionId = x.transactionId
        }

        @PublishedApi
        internal fun build(): QueryPlanningContext = QueryPlanningContext(this)

        // Replaces a null databaseName with an empty string so that a later build passes
        // requireNotNull. Any non-null value is left unchanged.
        internal fun correctErrors(): Builder {
            if (databaseName == null) databaseName = ""
            return this
        }
    }
}
