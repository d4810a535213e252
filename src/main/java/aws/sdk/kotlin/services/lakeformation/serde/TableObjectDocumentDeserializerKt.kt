/*
 * Reads one JSON object into a TableObject by matching each key against three field descriptors,
 * ETag, Size and Uri, and copying its value to the builder. Unmatched keys are skipped, and the
 * builder is corrected and built when the object ends.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.TableObject
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeTableObjectDocument(deserializer: Deserializer): TableObject {
    val builder = TableObject.Builder()
    val ETAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ETag"))
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Size"))
    val URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Uri"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ETAG_DESCRIPTOR)
        field(SIZE_DESCRIPTOR)
        field(URI_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ETAG_DESCRIPTOR.index -> builder.eTag = deserializeString()
                // Size is read as a Long, so a value above Int range, such as 5000000000, still
                // fits.
                SIZE_DESCRIPTOR.index -> builder.size = deserializeLong()
                URI_DESCRIPTOR.index -> builder.uri = deserializeString()
                // null marks the end of the object; keys missing from the body leave their builder
                // properties unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
   builder.correctErrors()
    return builder.build()
}
