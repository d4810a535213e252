/*
 * Reads a TableResource JSON object into its builder. The three name strings are read directly,
 * and the nested TableWildcard object is handed to the wildcard reader. Any other key is skipped.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.TableResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTableResourceDocument(deserializer: Deserializer): TableResource {
    val builder = TableResource.Builder()
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TABLEWILDCARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TableWildcard"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TABLEWILDCARD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Members may appear in any order. A repeated key overwrites the earlier value, so the
            // last one wins.
            when (findNextFieldIndex()) {
                CATALOGID_DESCRIPTOR.index -> builder.catalogId = deserializeString()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // TableWildcard is read by the wildcard reader, which consumes the whole nested
                // object, whatever keys it holds.
                TABLEWILDCARD_DESCRIPTOR.index -> builder.tableWildcard = deserializeTableWildcardDocument(deserializer)
                // A null index ends the object. Keys not matched above are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build(). Members absent from the JSON were never assigned by the
    // loop.
    return builder.also { it.correctErrors() }.build()
}
