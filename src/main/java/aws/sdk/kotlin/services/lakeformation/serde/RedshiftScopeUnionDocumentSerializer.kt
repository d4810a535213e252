/*
 * Writes a RedshiftScopeUnion as a JSON object holding only the member for its active variant. The
 * RedshiftConnect variant is nested through the RedshiftConnect writer.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.RedshiftScopeUnion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRedshiftScopeUnionDocument(serializer: Serializer, input: RedshiftScopeUnion) {
    val REDSHIFTCONNECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RedshiftConnect"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REDSHIFTCONNECT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown cannot be written, because error() throws IllegalStateException. This means a
        // union read back as SdkUnknown cannot be sent again in a request.
        when (input) {
            is RedshiftScopeUnion.RedshiftConnect -> field(REDSHIFTCONNECT_DESCRIPTOR, input.value, ::serializeRedshiftConnectDocument)
            is RedshiftScopeUnion.SdkUnknown -> error("Cannot serialize SdkUnknown")
        }
    }
}
