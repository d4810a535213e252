/*
 * Writes a BatchRevokePermissionsRequest as a JSON object with CatalogId and Entries, encoding
 * each entry through serializeBatchPermissionsRequestEntryDocument.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.BatchRevokePermissionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchRevokePermissionsOperationBody(context: ExecutionContext, input: BatchRevokePermissionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val ENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Entries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(ENTRIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the object entirely instead of being written as JSON
        // null.
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        // A non-null but empty entries list still yields an Entries field as an array with no
        // elements; the elements keep the list's order.
        input.entries?.let { input0 ->
            listField(ENTRIES_DESCRIPTOR) {
                for (el0 in input0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeBatchPermissionsRequestEntryDocument))
                }
            }
        }
    }
    // Returns the bytes the serializer collected once the struct block has closed.
    return serializer.toByteArray()
}
