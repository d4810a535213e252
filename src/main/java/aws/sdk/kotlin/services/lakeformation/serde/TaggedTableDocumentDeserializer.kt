/*
 * Reads a TaggedTable JSON object: three lists of tags and a nested table description, each
 * element handed to its own reader. The three list branches follow one pattern. Each collects into
 * a fresh list in array order and rejects null elements, and they differ only in element type and
 * the key named in the error. LFTagOnDatabase and LFTagsOnTable both hold LfTagPair elements read
 * by the same pair reader, while LFTagsOnColumns holds ColumnLfTag elements.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ColumnLfTag
import aws.sdk.kotlin.services.lakeformation.model.LfTagPair
import aws.sdk.kotlin.services.lakeformation.model.TaggedTable
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTaggedTableDocument(deserializer: Deserializer): TaggedTable {
    val builder = TaggedTable.Builder()
    val LFTAGONDATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LFTagOnDatabase"))
    val LFTAGSONCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LFTagsOnColumns"))
    val LFTAGSONTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LFTagsOnTable"))
    val TABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Table"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LFTAGONDATABASE_DESCRIPTOR)
        field(LFTAGSONCOLUMNS_DESCRIPTOR)
        field(LFTAGSONTABLE_DESCRIPTOR)
        field(TABLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An empty array gives an empty list, while an absent key leaves the property
                // unset.
                LFTAGONDATABASE_DESCRIPTOR.index -> builder.lfTagOnDatabase = deserializer.deserializeList(LFTAGONDATABASE_DESCRIPTOR) {
                    val col0 = mutableListOf<LfTagPair>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeLfTagPairDocument(deserializer)
                            col0.add(el0)
                        } else {
                            // One null element fails the whole TaggedTable. Since the
                            // SearchTablesByLFTags body reader parses each TableList entry with
                            // this function, the whole response parse fails as well.
                            throw DeserializationException("Invalid server response, missing required field from 'LFTagOnDatabase'.")
                        }
                    }
                    col0
                }
                // Column tags use the ColumnLfTag reader instead of the pair reader used by the
                // other two lists.
                LFTAGSONCOLUMNS_DESCRIPTOR.index -> builder.lfTagsOnColumns = deserializer.deserializeList(LFTAGSONCOLUMNS_DESCRIPTOR) {
                    val col0 = mutableListOf<ColumnLfTag>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeColumnLfTagDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'LFTagsOnColumns'.")
                        }
                    }
                    col0
                }
                LFTAGSONTABLE_DESCRIPTOR.index -> builder.lfTagsOnTable = deserializer.deserializeList(LFTAGSONTABLE_DESCRIPTOR) {
                    val col0 = mutableListOf<LfTagPair>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeLfTagPairDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'LFTagsOnTable'.")
                        }
                    }
                    col0
                }
                // Table is parsed by the TableResource reader, which in turn consumes any nested
                // TableWildcard object.
                TABLE_DESCRIPTOR.index -> builder.table = deserializeTableResourceDocument(deserializer)
                // A null index ends the object. Unknown keys are skipped, and a repeated key
                // overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build(). Lists or Table missing from the JSON were
    // never assigned by the loop.
    return builder.also { it.correctErrors() }.build()
}
