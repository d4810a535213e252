/*
 * Writes one AddObjectInput as a nested JSON object into a serializer the caller supplies, such as
 * a parent request's serializer. The descriptors fix the JSON key and value kind for each
 * property. Keys are emitted in the order of the calls inside serializeStruct, not in descriptor
 * order.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.AddObjectInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAddObjectInputDocument(serializer: Serializer, input: AddObjectInput) {
    val ETAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ETag"))
    val PARTITIONVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PartitionValues"))
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Size"))
    val URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ETAG_DESCRIPTOR)
        field(PARTITIONVALUES_DESCRIPTOR)
        field(SIZE_DESCRIPTOR)
        field(URI_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Uri, ETag and Size are written unconditionally, while PartitionValues is emitted only
        // when the list is present.
        field(URI_DESCRIPTOR, input.uri)
        field(ETAG_DESCRIPTOR, input.eTag)
        field(SIZE_DESCRIPTOR, input.size)
        // Each partition value becomes a plain JSON string in array order; a null list omits the
        // key, and an empty list writes [].
        input.partitionValues?.let { input0 ->
            listField(PARTITIONVALUES_DESCRIPTOR) {
                for (el0 in input0) {
                    serializeString(el0)
                }
            }
        }
    }
}
