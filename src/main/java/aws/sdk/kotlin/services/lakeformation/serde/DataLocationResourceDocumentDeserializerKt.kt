/*
 * Builds a DataLocationResource from structured input by reading its CatalogId and ResourceArn
 * fields. The descriptors declared here tie each serialized name to an index. The read loop uses
 * those indexes to fill a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DataLocationResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataLocationResourceDocument(deserializer: Deserializer): DataLocationResource {
    val builder = DataLocationResource.Builder()
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    // The object descriptor registers both fields, so findNextFieldIndex can report them by the
    // indexes matched below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are taken in the order the input holds them. Undeclared names go to skipValue, so
        // extra fields do not stop parsing, and a null index ends the struct.
        loop@while(true) {
            when(findNextFieldIndex()) {
                CATALOGID_DESCRIPTOR.index -> builder.catalogId = deserializeString()
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop, so it acts on the final builder state, including fields that
    // never appeared.
    builder.correctErrors()
    return builder.build()
}
