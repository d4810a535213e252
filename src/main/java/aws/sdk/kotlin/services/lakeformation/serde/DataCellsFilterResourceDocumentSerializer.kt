/*
 * Writes a DataCellsFilterResource as a JSON object inside a serializer supplied by the caller.
 * Each of its four string members is emitted only when set, mirroring
 * deserializeDataCellsFilterResourceDocument.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DataCellsFilterResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataCellsFilterResourceDocument(serializer: Serializer, input: DataCellsFilterResource) {
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TABLECATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableCatalogId"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASENAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TABLECATALOGID_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }
    // A member is emitted only when it is non-null, so a resource with only name set serializes as
    // {"Name":"..."} with no null entries. The serializer is shared with the enclosing object, so
    // nothing is converted to bytes here.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.tableCatalogId?.let { field(TABLECATALOGID_DESCRIPTOR, it) }
        input.tableName?.let { field(TABLENAME_DESCRIPTOR, it) }
    }
}
