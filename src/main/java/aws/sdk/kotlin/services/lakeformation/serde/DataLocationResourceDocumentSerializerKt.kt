/*
 * Writes a DataLocationResource as a struct with CatalogId and ResourceArn, using the same
 * serialized names that deserializeDataLocationResourceDocument reads back.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DataLocationResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataLocationResourceDocument(serializer: Serializer, input: DataLocationResource) {
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // CatalogId is left out when null. For example, catalogId = null with resourceArn = "a"
        // writes a struct holding only ResourceArn.
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        field(RESOURCEARN_DESCRIPTOR, input.resourceArn)
    }
}
