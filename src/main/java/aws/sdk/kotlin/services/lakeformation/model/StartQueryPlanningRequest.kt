/*
 * Carries the input for starting query planning: a query string and its QueryPlanningContext, both
 * optional at this level. It is made through the nested Builder by invoke or copy. equals,
 * hashCode and toString cover both properties.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartQueryPlanningRequest private constructor(builder: Builder) {
    /**
     * This is optional here, but a QueryPlanningContext cannot exist without databaseName, because
     * its own build enforces that.
     */
    public val queryPlanningContext: QueryPlanningContext? = builder.queryPlanningContext
    public val queryString: String? = builder.queryString

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartQueryPlanningRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartQueryPlanningRequest(")
        append("queryPlanningContext=$queryPlanningContext,")
        append("queryString=$queryString")
        append(")")
    }

    override fun hashCode(): Int {
        var result = queryPlanningContext?.hashCode() ?: 0
        // With both properties null the result is 0. With only queryString set, hashing to q, it
        // is 31 * 0 + q = q.
        result = 31 * result + (queryString?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartQueryPlanningRequest

        if (queryPlanningContext != other.queryPlanningContext) return false
        if (queryString != other.queryString) return false

        return true
    }

    /**
     * For example, copy { queryString = "q2" } keeps the same QueryPlanningContext reference and
     * replaces only the query string.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StartQueryPlanningRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queryPlanningContext: QueryPlanningContext? = null
        public var queryString: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartQueryPlanningRequest) : this() {
            this.queryPlanningContext = x.queryPlanningContext
            this.queryString = x.queryString
        }

        @PublishedApi
        internal fun build(): StartQueryPlanningRequest = StartQueryPlanningRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
