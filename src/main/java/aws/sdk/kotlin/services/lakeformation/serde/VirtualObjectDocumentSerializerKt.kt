/*
 * Writes a virtual object as a JSON struct into a serializer supplied by the caller, so it can sit
 * inside a larger document. It returns nothing.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.VirtualObject
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVirtualObjectDocument(serializer: Serializer, input: VirtualObject) {
    val ETAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ETag"))
    val URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ETAG_DESCRIPTOR)
        field(URI_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Uri is always written, and ETag is skipped when null. The output puts Uri before ETag
        // even though the descriptor lists ETag first.
        field(URI_DESCRIPTOR, input.uri)
        input.eTag?.let { field(ETAG_DESCRIPTOR, it) }
    }
}
