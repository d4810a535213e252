/*
 * Reads an LfTagPair from a JSON object by matching each key to one of three field descriptors and
 * storing the value on a builder. Unknown keys are skipped, and the loop stops when the object has
 * no more fields. The builder is built only after every field has been read.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LfTagPair
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLfTagPairDocument(deserializer: Deserializer): LfTagPair {
    val builder = LfTagPair.Builder()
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
            // A key repeated in the input overwrites the builder value set by its earlier
            // occurrence; a null index marks the end of the object.
            when (findNextFieldIndex()) {
                CATALOGID_DESCRIPTOR.index -> builder.catalogId = deserializeString()
                TAGKEY_DESCRIPTOR.index -> builder.tagKey = deserializeString()
                TAGVALUES_DESCRIPTOR.index -> builder.tagValues = deserializer.deserializeList(TAGVALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    loop@ while (hasNextElement()) {
                        // A null inside the TagValues array is rejected with an exception, so the
                        // resulting list never holds nulls.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'TagValues'.")
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it sees every field the input supplied before build is
    // called.
    return builder.also { it.correctErrors() }.build()
}
