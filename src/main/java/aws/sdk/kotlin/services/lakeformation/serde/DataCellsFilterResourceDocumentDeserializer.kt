/*
 * Reads a JSON object into a DataCellsFilterResource. It loops over the object's keys, copies the
 * four known string members into a builder, discards the rest and then builds the result.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DataCellsFilterResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataCellsFilterResourceDocument(deserializer: Deserializer): DataCellsFilterResource {
    val builder = DataCellsFilterResource.Builder()
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TABLECATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableCatalogId"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    // Each descriptor gets its index when it is registered here, and the when branches below
    // compare the findNextFieldIndex results against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASENAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TABLECATALOGID_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // An unknown key goes to skipValue and is dropped. A repeated key overwrites the
            // earlier value, so {"Name":"a","Name":"b"} leaves name as b. A null from
            // findNextFieldIndex marks the end of the object.
            when (findNextFieldIndex()) {
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TABLECATALOGID_DESCRIPTOR.index -> builder.tableCatalogId = deserializeString()
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.also { it.correctErrors() }.build()
}
