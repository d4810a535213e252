/*
 * Writes a TableResource as a JSON object. DatabaseName is always written, and CatalogId, Name and
 * TableWildcard only when they are non-null.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.TableResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTableResourceDocument(serializer: Serializer, input: TableResource) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        // DatabaseName has no null check, so its key is present in every output.
        field(DATABASENAME_DESCRIPTOR, input.databaseName)
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // A present TableWildcard is written as {}, since its writer emits no members. A null
        // value leaves the key out.
        input.tableWildcard?.let { field(TABLEWILDCARD_DESCRIPTOR, it, ::serializeTableWildcardDocument) }
    }
}
