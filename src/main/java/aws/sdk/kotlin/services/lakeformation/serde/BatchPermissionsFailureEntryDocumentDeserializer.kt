/*
 * Reads one BatchPermissionsFailureEntry from a structured document by registering the JSON names
 * Error and RequestEntry in an object descriptor and pulling fields in whatever order the input
 * gives. Each matched field is handed to its own nested-structure deserializer, and the results
 * are collected on a builder that is finished once the struct ends.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.BatchPermissionsFailureEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBatchPermissionsFailureEntryDocument(deserializer: Deserializer): BatchPermissionsFailureEntry {
    val builder = BatchPermissionsFailureEntry.Builder()
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Error"))
    val REQUESTENTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RequestEntry"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERROR_DESCRIPTOR)
        field(REQUESTENTRY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the struct; any index not matching either descriptor
            // belongs to an unlisted field, which skipValue consumes so parsing continues past it.
            when (findNextFieldIndex()) {
                ERROR_DESCRIPTOR.index -> builder.error = deserializeErrorDetailDocument(deserializer)
                REQUESTENTRY_DESCRIPTOR.index -> builder.requestEntry = deserializeBatchPermissionsRequestEntryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after the loop, so it sees every field the input supplied before
    // build produces the entry.
    builder.correctErrors()
    return builder.build()
}
