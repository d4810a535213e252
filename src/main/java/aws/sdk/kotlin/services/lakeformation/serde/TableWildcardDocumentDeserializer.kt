/*
 * Reads a TableWildcard by consuming its JSON object and discarding every key, because the
 * descriptor declares no fields.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.TableWildcard
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeTableWildcardDocument(deserializer: Deserializer): TableWildcard {
    val builder = TableWildcard.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // The loop still has to run so the reader moves past the whole object, even though nothing is
    // stored.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.also { it.correctErrors() }.build()
}
