/*
 * Writes an LfTagKeyResource as a JSON object with the keys CatalogId, TagKey and TagValues,
 * building the field descriptors on each call and then emitting the fields through
 * serializeStruct.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LfTagKeyResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLfTagKeyResourceDocument(serializer: Serializer, input: LfTagKeyResource) {
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKey"))
    val TAGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(TAGKEY_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // CatalogId is optional: when it is null the key is left out of the object rather than
        // written as null.
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        field(TAGKEY_DESCRIPTOR, input.tagKey)
        // Each tag value becomes one string in the TagValues array, in list order.
        listField(TAGVALUES_DESCRIPTOR) {
            for (el0 in input.tagValues) {
                serializeString(el0)
            }
        }
    }
}
