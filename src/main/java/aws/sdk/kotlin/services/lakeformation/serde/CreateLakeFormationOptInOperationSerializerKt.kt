/*
 * Writes a create-opt-in request as a JSON object. Its Condition, Principal and Resource members
 * are each handed to their own nested document serializer.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationOptInRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateLakeFormationOptInOperationBody(context: ExecutionContext, input: CreateLakeFormationOptInRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Condition"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Principal"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Resource"))
    // Each field descriptor is registered on the object descriptor before serializeStruct writes
    // against it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }
    // Null fields are skipped rather than written as JSON null, so a request with all three fields
    // null becomes an object with no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.condition?.let { field(CONDITION_DESCRIPTOR, it, ::serializeConditionDocument) }
        input.principal?.let { field(PRINCIPAL_DESCRIPTOR, it, ::serializeDataLakePrincipalDocument) }
        input.resource?.let { field(RESOURCE_DESCRIPTOR, it, ::serializeResourceDocument) }
    }
    return serializer.toByteArray()
}
