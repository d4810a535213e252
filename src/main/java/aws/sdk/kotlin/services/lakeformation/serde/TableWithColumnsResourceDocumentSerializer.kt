/*
 * Writes a TableWithColumnsResource as a JSON object. CatalogId and ColumnNames are written only
 * when non-null, and DatabaseName and Name always.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.TableWithColumnsResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTableWithColumnsResourceDocument(serializer: Serializer, input: TableWithColumnsResource) {
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val COLUMNNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ColumnNames"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(COLUMNNAMES_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        // A null list leaves ColumnNames out, while an empty list writes []. Elements are written
        // as strings in list order.
        input.columnNames?.let { input0 ->
            listField(COLUMNNAMES_DESCRIPTOR) {
                for (el0 in input0) {
                    serializeString(el0)
                }
            }
        }
        // DatabaseName and Name are passed with no null check, so both keys appear in every output
        // object.
        field(DATABASENAME_DESCRIPTOR, input.databaseName)
        field(NAME_DESCRIPTOR, input.name)
    }
}
