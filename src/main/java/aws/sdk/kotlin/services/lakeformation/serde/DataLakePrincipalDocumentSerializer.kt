/*
 * Writes a DataLakePrincipal as a JSON object in the caller's serializer, with the single
 * DataLakePrincipalIdentifier member.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DataLakePrincipal
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataLakePrincipalDocument(serializer: Serializer, input: DataLakePrincipal) {
    val DATALAKEPRINCIPALIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataLakePrincipalIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATALAKEPRINCIPALIDENTIFIER_DESCRIPTOR)
    }
    // A null identifier is omitted, which leaves an object with no members; the caller turns the
    // shared serializer into bytes.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dataLakePrincipalIdentifier?.let { field(DATALAKEPRINCIPALIDENTIFIER_DESCRIPTOR, it) }
    }
}
