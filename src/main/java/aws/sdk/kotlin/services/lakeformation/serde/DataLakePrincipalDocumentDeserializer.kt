/*
 * Reads a JSON object into a DataLakePrincipal, keeping only the DataLakePrincipalIdentifier
 * string and skipping every other key.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DataLakePrincipal
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataLakePrincipalDocument(deserializer: Deserializer): DataLakePrincipal {
    val builder = DataLakePrincipal.Builder()
    val DATALAKEPRINCIPALIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataLakePrincipalIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATALAKEPRINCIPALIDENTIFIER_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object. If the key is
    // absent, the identifier stays unset on the builder, and correctErrors still runs before
    // build.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATALAKEPRINCIPALIDENTIFIER_DESCRIPTOR.index -> builder.dataLakePrincipalIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.also { it.correctErrors() }.build()
}
