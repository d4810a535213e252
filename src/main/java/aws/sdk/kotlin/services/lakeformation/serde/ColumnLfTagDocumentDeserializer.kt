/*
 * Reads a ColumnLfTag object from a shared deserializer, collecting its LFTags array and its Name
 * string. Each array element is handed to deserializeLfTagPairDocument on the same deserializer,
 * which is expected to consume that one element. Keys are accepted in any order, and unknown keys
 * are skipped.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ColumnLfTag
import aws.sdk.kotlin.services.lakeformation.model.LfTagPair
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeColumnLfTagDocument(deserializer: Deserializer): ColumnLfTag {
    val builder = ColumnLfTag.Builder()
    val LFTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LFTags"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LFTAGS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A present LFTags array always yields a list, which is empty for an empty array;
                // an absent key leaves lfTags null.
                LFTAGS_DESCRIPTOR.index -> builder.lfTags = deserializer.deserializeList(LFTAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<LfTagPair>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeLfTagPairDocument(deserializer)
                            col0.add(el0)
                        } else {
                            // A JSON null among the tags aborts the parse with
                            // DeserializationException instead of producing a list with a gap.
                            throw DeserializationException("Invalid server response, missing required field from 'LFTags'.")
                        }
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Calls correctErrors() before build() so the builder can fill fields the object omitted.
    return builder.also { it.correctErrors() }.build()
}
