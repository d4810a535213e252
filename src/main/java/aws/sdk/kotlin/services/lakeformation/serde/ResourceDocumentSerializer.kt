/*
 * Writes a Lake Formation Resource as a structured document through the smithy Serializer: it
 * builds field descriptors keyed by JSON names, groups them in one object descriptor, then opens a
 * single struct and writes each non-null member by handing it to a matching nested serializer
 * function. The descriptors are rebuilt on every call and live only inside it.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.Resource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The caller supplies the serializer and the struct is written into it; nothing is returned.
 */
public fun serializeResourceDocument(serializer: Serializer, input: Resource) {
    // Each member is a nested struct, so every descriptor uses SerialKind.Struct; the JSON name
    // string is the key written for that member.
    val CATALOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Catalog"))
    val DATACELLSFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataCellsFilter"))
    val DATALOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataLocation"))
    val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Database"))
    val LFTAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LFTag"))
    val LFTAGEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LFTagExpression"))
    val LFTAGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LFTagPolicy"))
    val TABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Table"))
    val TABLEWITHCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TableWithColumns"))
    // Registers all nine descriptors so the struct knows its full field set, whichever members are
    // later written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOG_DESCRIPTOR)
        field(DATACELLSFILTER_DESCRIPTOR)
        field(DATALOCATION_DESCRIPTOR)
        field(DATABASE_DESCRIPTOR)
        field(LFTAG_DESCRIPTOR)
        field(LFTAGEXPRESSION_DESCRIPTOR)
        field(LFTAGPOLICY_DESCRIPTOR)
        field(TABLE_DESCRIPTOR)
        field(TABLEWITHCOLUMNS_DESCRIPTOR)
    }
    // Null members are skipped, so a Resource with no members set yields an empty struct, and if
    // several members are set, all of them are written; nothing here limits the output to one.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.catalog?.also { field(CATALOG_DESCRIPTOR, it, ::serializeCatalogResourceDocument) }
        input.database?.also { field(DATABASE_DESCRIPTOR, it, ::serializeDatabaseResourceDocument) }
        input.table?.also { field(TABLE_DESCRIPTOR, it, ::serializeTableResourceDocument) }
        input.tableWithColumns?.also { field(TABLEWITHCOLUMNS_DESCRIPTOR, it, ::serializeTableWithColumnsResourceDocument) }
        input.dataLocation?.also { field(DATALOCATION_DESCRIPTOR, it, ::serializeDataLocationResourceDocument) }
        input.dataCellsFilter?.also { field(DATACELLSFILTER_DESCRIPTOR, it, ::serializeDataCellsFilterResourceDocument) }
        input.lfTag?.also { field(LFTAG_DESCRIPTOR, it, ::serializeLfTagKeyResourceDocument) }
        input.lfTagPolicy?.also { field(LFTAGPOLICY_DESCRIPTOR, it, ::serializeLfTagPolicyResourceDocument) }
        input.lfTagExpression?.also { field(LFTAGEXPRESSION_DESCRIPTOR, it, ::serializeLfTagExpressionResourceDocument) }
    }
}
