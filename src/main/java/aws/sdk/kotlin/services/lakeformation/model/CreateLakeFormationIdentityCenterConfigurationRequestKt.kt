@file:JvmName("CreateLakeFormationIdentityCenterConfigurationRequestKt")

package aws.sdk.kotlin.services.lakeformation.model

// Companion reference used by the builder's DSL functions.
@PublishedApi
internal val awsSdkKotlinServicesLakeformationModelExternalFilteringConfigurationDslBuilderRef = aws.sdk.kotlin.services.lakeformation.model.ExternalFilteringConfiguration.Companion
