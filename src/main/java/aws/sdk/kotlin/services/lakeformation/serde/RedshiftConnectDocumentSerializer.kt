/*
 * Writes a RedshiftConnect as a one-member JSON object whose Authorization holds the enum's string
 * value.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.RedshiftConnect
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRedshiftConnectDocument(serializer: Serializer, input: RedshiftConnect) {
    val AUTHORIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Authorization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // authorization is read with no null check, so the key is always written. It is sent as
        // its value string, which is the same form the deserializer turns back through fromValue.
        field(AUTHORIZATION_DESCRIPTOR, input.authorization.value)
    }
}
