/*
 * An immutable response that holds optional execution statistics, planning statistics and the time
 * the query was submitted. As with the other models, instances come from the companion invoke or
 * from copy, and both configure a Builder and then call build, which passes it to the private
 * constructor. The nested statistics can be assigned directly, or built in place through the DSL
 * functions. Those functions reach the nested types' companion objects through the internal
 * references declared beside this class. No field is required, so build never fails for missing
 * values, and correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.lakeformation.model

public class GetQueryStatisticsResponse private constructor(builder: Builder) {
    public val executionStatistics: aws.sdk.kotlin.services.lakeformation.model.ExecutionStatistics? = builder.executionStatistics
    public val planningStatistics: aws.sdk.kotlin.services.lakeformation.model.PlanningStatistics? = builder.planningStatistics
    public val querySubmissionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.querySubmissionTime
    public inline fun copy(block: aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsResponse = Builder(this).apply(block).build()
    override fun toString(): kotlin.String = buildString {
        append("GetQueryStatisticsResponse(")
        append("executionStatistics=$executionStatistics,")
        append("planningStatistics=$planningStatistics,")
        append("querySubmissionTime=$querySubmissionTime")
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        // The hash folds the fields in a fixed order with multiplier 31, and a null field counts
        // as 0. With only querySubmissionTime set to a hash of t, the result is 31 * (31 * 0 + 0)
        // + t = t.
        var result = executionStatistics?.hashCode() ?: 0
        result = 31 * result + (planningStatistics?.hashCode() ?: 0)
        result = 31 * result + (querySubmissionTime?.hashCode() ?: 0)
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueryStatisticsResponse

        // Equality compares the fields one by one with ==, so the nested statistics count as equal
        // through their own equals.
        if (executionStatistics != other.executionStatistics) return false
        if (planningStatistics != other.planningStatistics) return false
        if (querySubmissionTime != other.querySubmissionTime) return false

        return true
    }
    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsResponse = aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsResponse.Builder().apply(block).build()
    }
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var executionStatistics: aws.sdk.kotlin.services.lakeformation.model.ExecutionStatistics? = null
        public var planningStatistics: aws.sdk.kotlin.services.lakeformation.model.PlanningStatistics? = null
        public var querySubmissionTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * Builds a new ExecutionStatistics from the block, through its companion invoke, and
         * replaces any value already assigned. It does not merge with that value.
         */
        public fun executionStatistics(block: aws.sdk.kotlin.services.lakeformation.model.ExecutionStatistics.Builder.() -> kotlin.Unit) {
            this.executionStatistics = awsSdkKotlinServicesLakeformationModelExecutionStatisticsDslBuilderRef.invoke(block)
        }
        /**
         * Works like executionStatistics, but builds and stores a PlanningStatistics.
         */
        public fun planningStatistics(block: aws.sdk.kotlin.services.lakeformation.model.PlanningStatistics.Builder.() -> kotlin.Unit) {
            this.planningStatistics = awsSdkKotlinServicesLakeformationModelPlanningStatisticsDslBuilderRef.invoke(block)
        }
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsResponse) : this() {
            this.executionStatistics = x.executionStatistics
            this.planningStatistics = x.planningStatistics
            this.querySubmissionTime = x.querySubmissionTime
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsResponse = GetQueryStatisticsResponse(this)
        /**
         * Every field is optional, so the builder is returned as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
