/*
 * Reads one JSON-encoded Resource structure from a Deserializer and returns it as a Resource. Nine
 * struct-kind field descriptors are registered in one object descriptor. The code then walks the
 * incoming fields and hands each recognised member to its own nested deserializer function, which
 * reads from the same deserializer at its current position. Values collect in a Resource.Builder,
 * which is corrected and built only after the whole struct has been read.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.Resource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResourceDocument(deserializer: Deserializer): Resource {
    val builder = Resource.Builder()
    // Each JSON name must match the wire key exactly, since findNextFieldIndex resolves keys
    // against these descriptors.
    val catalogDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Catalog"))
    val dataCellsFilterDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataCellsFilter"))
    val dataLocationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataLocation"))
    val databaseDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Database"))
    val lfTagDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LFTag"))
    val lfTagExpressionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LFTagExpression"))
    val lfTagPolicyDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LFTagPolicy"))
    val tableDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Table"))
    val tableWithColumnsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TableWithColumns"))
    // The when branches below compare against the index each descriptor carries once it is added
    // here, so every descriptor must be registered.
    val objDescriptor = SdkObjectDescriptor.build {
        field(catalogDescriptor)
        field(dataCellsFilterDescriptor)
        field(dataLocationDescriptor)
        field(databaseDescriptor)
        field(lfTagDescriptor)
        field(lfTagExpressionDescriptor)
        field(lfTagPolicyDescriptor)
        field(tableDescriptor)
        field(tableWithColumnsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            // If a key appears twice, the later value overwrites the earlier one on the builder.
            when (findNextFieldIndex()) {
                catalogDescriptor.index -> builder.catalog = deserializeCatalogResourceDocument(deserializer)
                dataCellsFilterDescriptor.index -> builder.dataCellsFilter = deserializeDataCellsFilterResourceDocument(deserializer)
                dataLocationDescriptor.index -> builder.dataLocation = deserializeDataLocationResourceDocument(deserializer)
                databaseDescriptor.index -> builder.database = deserializeDatabaseResourceDocument(deserializer)
                lfTagDescriptor.index -> builder.lfTag = deserializeLfTagKeyResourceDocument(deserializer)
                lfTagExpressionDescriptor.index -> builder.lfTagExpression = deserializeLfTagExpressionResourceDocument(deserializer)
                lfTagPolicyDescriptor.index -> builder.lfTagPolicy = deserializeLfTagPolicyResourceDocument(deserializer)
                tableDescriptor.index -> builder.table = deserializeTableResourceDocument(deserializer)
                tableWithColumnsDescriptor.index -> builder.tableWithColumns = deserializeTableWithColumnsResourceDocument(deserializer)
                // A null index ends the loop, which means the struct has no more fields.
                null -> break@loop
                else -> {
                    // Unknown keys are skipped so that input from a newer schema still
                    // deserializes.
                    skipValue()
                }
            }
        }
    }

    // This runs only after every field has been read, so it sees the final builder state before
    // build().
    builder.correctErrors()
    return builder.build()
}
