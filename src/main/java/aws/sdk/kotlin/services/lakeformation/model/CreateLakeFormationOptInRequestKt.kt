/*
 * Holds the companion objects of Condition, DataLakePrincipal and Resource as published internal
 * values, so the opt-in request builder's inline DSL functions can reach them once inlined.
 */
@file:JvmName("CreateLakeFormationOptInRequestKt")

package aws.sdk.kotlin.services.lakeformation.model

// Companion references used by the builder's DSL functions.
@PublishedApi
internal val awsSdkKotlinServicesLakeformationModelConditionDslBuilderRef = aws.sdk.kotlin.services.lakeformation.model.Condition.Companion

@PublishedApi
internal val awsSdkKotlinServicesLakeformationModelDataLakePrincipalDslBuilderRef = aws.sdk.kotlin.services.lakeformation.model.DataLakePrincipal.Companion

@PublishedApi
internal val awsSdkKotlinServicesLakeformationModelResourceDslBuilderRef = aws.sdk.kotlin.services.lakeformation.model.Resource.Companion
