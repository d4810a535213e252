/*
 * Reads a JSON error body into an AlreadyExistsException builder, copying only the "Message"
 * member and leaving every other member unread.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.AlreadyExistsException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAlreadyExistsExceptionError(builder: AlreadyExistsException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MESSAGE_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@ while (true) {
        // findNextFieldIndex returns null once the object ends, which is the only exit from the
        // loop; any unknown member is skipped so parsing can go on past it.
        when (findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }
}
}
