/*
 * Reads a JSON object into an LfTagKeyResource: CatalogId and TagKey as strings, and TagValues as
 * an array of strings. Any key outside these three is skipped, and the builder is built only after
 * the object is fully consumed.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LfTagKeyResource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLfTagKeyResourceDocument(deserializer: Deserializer): LfTagKeyResource {
    val builder = LfTagKeyResource.Builder()
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKey"))
    val TAGVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(TAGKEY_DESCRIPTOR)
        field(TAGVALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CATALOGID_DESCRIPTOR.index -> builder.catalogId = deserializeString()
                TAGKEY_DESCRIPTOR.index -> builder.tagKey = deserializeString()
                // TagValues is gathered into a new list for each occurrence and assigned whole. An
                // empty array yields an empty list, not an absent member.
                TAGVALUES_DESCRIPTOR.index -> builder.tagValues = deserializer.deserializeList(TAGVALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside the array is rejected. For ["a", null], the first
                        // value is added, then the exception aborts the read and nothing is
                        // assigned to tagValues.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'TagValues'.")
                        }
                    }
                    col0
                }
                // A null from findNextFieldIndex marks the closing brace and is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.also { it.correctErrors() }.build()
}
