/*
 * Turns an AddLfTagsToResourceRequest into the JSON bytes of the request body. Field descriptors
 * give each JSON key and value kind, and the object descriptor groups them. serializeStruct then
 * writes one object in which each non-null property becomes a key. Tag pairs and the resource are
 * handed to their own document serializers.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.AddLfTagsToResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAddLFTagsToResourceOperationBody(context: ExecutionContext, input: AddLfTagsToResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val LFTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LFTags"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Resource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(LFTAGS_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out instead of being written as JSON null, so a request with
        // only a resource yields an object with just the Resource key.
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        input.lfTags?.let { input0 ->
            listField(LFTAGS_DESCRIPTOR) {
                for (el0 in input0) {
                    // Each tag pair is wrapped so that serializeLfTagPairDocument writes it as one
                    // nested object in the LFTags array, in list order; an empty list still writes
                    // an empty array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLfTagPairDocument))
                }
            }
        }
        input.resource?.let { field(RESOURCE_DESCRIPTOR, it, ::serializeResourceDocument) }
    }
    // The bytes are taken only after serializeStruct has returned, so the enclosing object has
    // been closed.
    return serializer.toByteArray()
}
