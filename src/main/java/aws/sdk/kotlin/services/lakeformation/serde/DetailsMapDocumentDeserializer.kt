/*
 * Reads a JSON object into a DetailsMap, whose only known member, ResourceShare, is a list of
 * strings. Other keys are skipped, and correctErrors runs before the result is built.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DetailsMap
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDetailsMapDocument(deserializer: Deserializer): DetailsMap {
    val builder = DetailsMap.Builder()
    val RESOURCESHARE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceShare"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCESHARE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each ResourceShare occurrence builds a new list. ["a","b"] gives two entries, []
                // gives an empty list rather than null, and a repeated key replaces the earlier
                // list.
                RESOURCESHARE_DESCRIPTOR.index -> builder.resourceShare = deserializer.deserializeList(RESOURCESHARE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is rejected, so ["a", null] throws
                        // DeserializationException after reading "a" instead of returning a
                        // partial list.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ResourceShare'.")
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.also { it.correctErrors() }.build()
}
