/*
 * Writes an LfTag as a JSON object on a serializer supplied by the caller. It is the write-side
 * counterpart of deserializeLfTagDocument.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LfTag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLfTagDocument(serializer: Serializer, input: LfTag) {
    val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKey"))
    val TAGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGKEY_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both fields are written without null checks, so the TagKey key is always present.
        field(TAGKEY_DESCRIPTOR, input.tagKey)
        // Values keep their list order, and an empty list still writes "TagValues":[]. A key k
        // with values a and b gives {"TagKey":"k","TagValues":["a","b"]}.
        listField(TAGVALUES_DESCRIPTOR) {
            for (el0 in input.tagValues) {
                serializeString(el0)
            }
        }
    }
}
