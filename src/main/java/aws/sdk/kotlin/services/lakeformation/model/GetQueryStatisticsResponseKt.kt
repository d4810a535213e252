@file:JvmName("GetQueryStatisticsResponseKt")

package aws.sdk.kotlin.services.lakeformation.model

// Companion references used by the builder DSL functions of GetQueryStatisticsResponse
internal val awsSdkKotlinServicesLakeformationModelExecutionStatisticsDslBuilderRef: ExecutionStatistics.Companion = ExecutionStatistics
/**
 * Typed as the companion, so invoke(block) builds a PlanningStatistics.
 */
internal val awsSdkKotlinServicesLakeformationModelPlanningStatisticsDslBuilderRef: PlanningStatistics.Companion = PlanningStatistics
