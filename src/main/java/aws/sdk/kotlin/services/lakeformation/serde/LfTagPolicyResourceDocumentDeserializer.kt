/*
 * Reads an LfTagPolicyResource from a JSON object holding CatalogId, Expression, ExpressionName
 * and ResourceType. A loop asks the deserializer for the next known key, fills the matching
 * builder property and skips unknown keys. It stops at the end of the object. Expression elements
 * are handed to deserializeLfTagDocument one at a time, and the builder is built only after the
 * loop ends.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LfTag
import aws.sdk.kotlin.services.lakeformation.model.LfTagPolicyResource
import aws.sdk.kotlin.services.lakeformation.model.ResourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLfTagPolicyResourceDocument(deserializer: Deserializer): LfTagPolicyResource {
    val builder = LfTagPolicyResource.Builder()
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Expression"))
    val EXPRESSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExpressionName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(EXPRESSION_DESCRIPTOR)
        field(EXPRESSIONNAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CATALOGID_DESCRIPTOR.index -> builder.catalogId = deserializeString()
                EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializer.deserializeList(EXPRESSION_DESCRIPTOR) {
                    val col0 = mutableListOf<LfTag>()
                    loop@ while (hasNextElement()) {
                        if (nextHasValue()) {
                            // Each element is an object read by deserializeLfTagDocument through
                            // the shared deserializer and appended in input order.
                            val el0 = deserializeLfTagDocument(deserializer)
                            col0.add(el0)
                        } else {
                            // A null entry in Expression aborts the whole read with
                            // DeserializationException instead of being dropped.
                            throw DeserializationException("Invalid server response, missing required field from 'Expression'.")
                        }
                    }
                    col0
                }
                EXPRESSIONNAME_DESCRIPTOR.index -> builder.expressionName = deserializeString()
                // The ResourceType string is converted to the enum with ResourceType.fromValue;
                // the raw string is not kept on the builder.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder only after the loop, once every supplied field has
    // been set.
    return builder.also { it.correctErrors() }.build()
}
