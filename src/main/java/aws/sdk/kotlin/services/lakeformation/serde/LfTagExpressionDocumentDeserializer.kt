/*
 * Reads one JSON object into an LfTagExpression. Three members are strings read directly, and
 * Expression is an array whose elements are each read as an LfTag by the nested tag deserializer.
 * Unknown keys are skipped, and a null array element aborts the whole read.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LfTag
import aws.sdk.kotlin.services.lakeformation.model.LfTagExpression
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLfTagExpressionDocument(deserializer: Deserializer): LfTagExpression {
    val builder = LfTagExpression.Builder()
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Expression"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPRESSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Keys are matched against the descriptor indexes in OBJ_DESCRIPTOR. findNextFieldIndex
    // returns null once the object closes, which ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CATALOGID_DESCRIPTOR.index -> builder.catalogId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // A new list is built for each occurrence of the key, so if Expression appears
                // twice the later array replaces the earlier one instead of being appended to it.
                EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializer.deserializeList(EXPRESSION_DESCRIPTOR) {
                    val col0 = mutableListOf<LfTag>()
                    while (hasNextElement()) {
                        // An element that is JSON null throws instead of being dropped. For [tag,
                        // null], nothing is assigned and the exception propagates out of the whole
                        // document read.
                        if (nextHasValue()) {
                            val el0 = deserializeLfTagDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Expression'.")
                        }
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.also { it.correctErrors() }.build()
}
