/*
 * Builds a DatabaseResource from structured input by reading its CatalogId and Name fields. Its
 * descriptors tie each serialized name to an index. The read loop dispatches on those indexes to
 * fill a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DatabaseResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatabaseResourceDocument(deserializer: Deserializer): DatabaseResource {
    val builder = DatabaseResource.Builder()
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // Registering both fields on the object descriptor lets findNextFieldIndex report them by the
    // indexes matched below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. Unknown names are passed to skipValue rather than
        // failing, and a null index marks the end of the struct.
        loop@while(true) {
            when(findNextFieldIndex()) {
                CATALOGID_DESCRIPTOR.index -> builder.catalogId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field is read, so it sees the final builder state, including
    // fields that were absent.
    builder.correctErrors()
    return builder.build()
}
