/*
 * Reads a RedshiftConnect JSON object into its builder. The Authorization string is mapped through
 * ServiceAuthorization.fromValue, and every other key is skipped.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.RedshiftConnect
import aws.sdk.kotlin.services.lakeformation.model.ServiceAuthorization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRedshiftConnectDocument(deserializer: Deserializer): RedshiftConnect {
    val builder = RedshiftConnect.Builder()
    val AUTHORIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Authorization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of the matching descriptor, or null once the
            // object ends. Keys that no descriptor matches fall to else and are skipped, so extra
            // members do not stop the parse.
            when (findNextFieldIndex()) {
                AUTHORIZATION_DESCRIPTOR.index -> builder.authorization = ServiceAuthorization.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder before build(). If Authorization was absent, the loop
    // above left it unset.
    return builder.also { it.correctErrors() }.build()
}
