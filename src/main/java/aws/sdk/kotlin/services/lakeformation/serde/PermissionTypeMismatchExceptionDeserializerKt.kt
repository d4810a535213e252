/*
 * Fills a PermissionTypeMismatchException builder from a raw JSON error body, reading only the
 * Message field.
 */
@file:JvmName("PermissionTypeMismatchExceptionDeserializerKt")

package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.PermissionTypeMismatchException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun PermissionTypeMismatchException.Builder.deserializePermissionTypeMismatchExceptionError(
    payload: ByteArray,
) {
    // The payload is parsed as JSON right here, so the caller only has to supply the bytes.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // message is the builder's own property, since this function runs as an extension
                // on the builder. Unknown fields are skipped, and the loop stops when
                // findNextFieldIndex returns null.
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
