/*
 * Writes an LfTagPolicyResource as a JSON object in the order CatalogId, Expression,
 * ExpressionName, ResourceType. Optional members are emitted only when set, and each expression
 * element is passed to the tag document serializer.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LfTagPolicyResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLfTagPolicyResourceDocument(serializer: Serializer, input: LfTagPolicyResource) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        // A null expression omits the key, but an empty list still writes an empty array. Each
        // element is wrapped with asSdkSerializable so that the nested tag writer runs inside the
        // list context.
        input.expression?.let { input0 ->
            listField(EXPRESSION_DESCRIPTOR) {
                for (el0 in input0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLfTagDocument))
                }
            }
        }
        input.expressionName?.let { field(EXPRESSIONNAME_DESCRIPTOR, it) }
        // ResourceType is always written, using the enum's value string.
        field(RESOURCETYPE_DESCRIPTOR, input.resourceType.value)
    }
}
