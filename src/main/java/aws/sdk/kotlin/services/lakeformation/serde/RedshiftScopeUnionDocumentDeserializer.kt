/*
 * Reads a RedshiftScopeUnion from a JSON object. The first RedshiftConnect member found becomes
 * the union's value, with its body parsed by the RedshiftConnect reader.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.RedshiftScopeUnion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRedshiftScopeUnionDocument(deserializer: Deserializer): RedshiftScopeUnion {
    var value: RedshiftScopeUnion? = null
    val REDSHIFTCONNECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RedshiftConnect"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REDSHIFTCONNECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Only the first RedshiftConnect occurrence is kept, and any repeat is skipped
                // whole. The null check must come before parsing, or a second occurrence would be
                // read and replace the first.
                REDSHIFTCONNECT_DESCRIPTOR.index -> if (value != null) skipValue() else value = RedshiftScopeUnion.RedshiftConnect(deserializeRedshiftConnectDocument(deserializer))
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An object with no recognised member, such as {}, gives SdkUnknown instead of throwing.
    return value ?: RedshiftScopeUnion.SdkUnknown
}
