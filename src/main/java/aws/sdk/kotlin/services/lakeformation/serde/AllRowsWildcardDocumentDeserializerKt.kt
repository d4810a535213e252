/*
 * Reads an AllRowsWildcard, a structure with no fields, by consuming and discarding every member
 * of the input object and then building the empty model.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.AllRowsWildcard
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAllRowsWildcardDocument(deserializer: Deserializer): AllRowsWildcard {
    var builder = AllRowsWildcard.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // The descriptor declares no fields, so any index returned goes to skipValue, and the
            // loop ends when findNextFieldIndex returns null at the end of the object.
            when (findNextFieldIndex()) {
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
