/*
 * Writes a CreateLakeFormationIdentityCenterConfigurationRequest as a JSON object with five
 * optional keys. Scalars are written directly, and ExternalFiltering is written as a nested object
 * through serializeExternalFilteringConfigurationDocument. The two lists are written element by
 * element through their own document serializers. Null properties are left out instead of being
 * written as JSON null.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateLakeFormationIdentityCenterConfigurationOperationBody(context: ExecutionContext, input: CreateLakeFormationIdentityCenterConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val EXTERNALFILTERING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExternalFiltering"))
    val INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceArn"))
    val SERVICEINTEGRATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ServiceIntegrations"))
    val SHARERECIPIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ShareRecipients"))
    // The descriptor lists every key the object may hold, and the fields written below use these
    // same descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(EXTERNALFILTERING_DESCRIPTOR)
        field(INSTANCEARN_DESCRIPTOR)
        field(SERVICEINTEGRATIONS_DESCRIPTOR)
        field(SHARERECIPIENTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        // Passing the serializer function writes the nested configuration as an object inside this
        // one, under ExternalFiltering.
        input.externalFiltering?.let { field(EXTERNALFILTERING_DESCRIPTOR, it, ::serializeExternalFilteringConfigurationDocument) }
        input.instanceArn?.let { field(INSTANCEARN_DESCRIPTOR, it) }
        // An empty list still yields the key with an empty array, while a null list omits the key;
        // element order is kept.
        input.serviceIntegrations?.let { input0 ->
            listField(SERVICEINTEGRATIONS_DESCRIPTOR) {
                for (el0 in input0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeServiceIntegrationUnionDocument))
                }
            }
        }
        input.shareRecipients?.let { input0 ->
            listField(SHARERECIPIENTS_DESCRIPTOR) {
                for (el0 in input0) {
                    // Each recipient is written with serializeDataLakePrincipalDocument, in the
                    // same way that service integrations use their union serializer.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDataLakePrincipalDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
