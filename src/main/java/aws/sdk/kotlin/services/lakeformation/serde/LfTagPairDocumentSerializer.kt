/*
 * Writes an LfTagPair as a JSON object with the keys CatalogId, TagKey and TagValues, using the
 * same field layout and order as serializeLfTagKeyResourceDocument.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LfTagPair
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLfTagPairDocument(serializer: Serializer, input: LfTagPair) {
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKey"))
    val TAGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(TAGKEY_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null catalogId is omitted from the output, while tagKey is written unconditionally.
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        field(TAGKEY_DESCRIPTOR, input.tagKey)
        // One JSON string is written per tag value, keeping the list's order; an empty list writes
        // no elements.
        listField(TAGVALUES_DESCRIPTOR) {
            for (el0 in input.tagValues) {
                serializeString(el0)
            }
        }
    }
}
