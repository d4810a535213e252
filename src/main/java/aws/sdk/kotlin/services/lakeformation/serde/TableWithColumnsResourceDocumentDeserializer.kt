/*
 * Reads a TableWithColumnsResource JSON object into its builder. The three name strings are read
 * directly, and ColumnNames is collected from a JSON array of strings. Any other key is skipped.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.TableWithColumnsResource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTableWithColumnsResourceDocument(deserializer: Deserializer): TableWithColumnsResource {
    val builder = TableWithColumnsResource.Builder()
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
    // Members may arrive in any order. Each match assigns the builder property, so a repeated key
    // keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CATALOGID_DESCRIPTOR.index -> builder.catalogId = deserializeString()
                // ColumnNames is collected into a fresh list in array order. For example,
                // ["a","b"] gives [a, b], and an empty array gives an empty list, not null.
                COLUMNNAMES_DESCRIPTOR.index -> builder.columnNames = deserializer.deserializeList(COLUMNNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element, as in ["a", null], aborts the whole object with
                        // DeserializationException rather than being skipped.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'ColumnNames'.")
                        }
                    }
                    col0
                }
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index ends the object. Keys not listed in the descriptor fall to else and
                // are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build(). Any member missing from the JSON was never assigned by
    // the loop.
    return builder.also { it.correctErrors() }.build()
}
