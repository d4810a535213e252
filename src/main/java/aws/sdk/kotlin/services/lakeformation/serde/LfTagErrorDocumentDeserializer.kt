/*
 * Reads one JSON object into an LfTagError, handing the nested Error and LFTag objects to their
 * own document deserializers and skipping any other key.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LfTagError
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLfTagErrorDocument(deserializer: Deserializer): LfTagError {
    val builder = LfTagError.Builder()
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Error"))
    val LFTAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LFTag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERROR_DESCRIPTOR)
        field(LFTAG_DESCRIPTOR)
    }
    // The loop reads keys until findNextFieldIndex returns null at the object's end. The nested
    // readers share this deserializer, so each one starts at the current position and leaves it
    // just after its own object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERROR_DESCRIPTOR.index -> builder.error = deserializeErrorDetailDocument(deserializer)
                LFTAG_DESCRIPTOR.index -> builder.lfTag = deserializeLfTagPairDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.also { it.correctErrors() }.build()
}
