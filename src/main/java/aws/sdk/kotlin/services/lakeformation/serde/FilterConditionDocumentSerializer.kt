/*
 * Writes a FilterCondition as a JSON object on a serializer supplied by the caller. Every field is
 * optional and is written only when it is set.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.FilterCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFilterConditionDocument(serializer: Serializer, input: FilterCondition) {
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComparisonOperator"))
    val FIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Field"))
    val STRINGVALUELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringValueList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(FIELD_DESCRIPTOR)
        field(STRINGVALUELIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enum fields are written by their value strings, and a null operator or field leaves its
        // key out.
        input.comparisonOperator?.let { field(COMPARISONOPERATOR_DESCRIPTOR, it.value) }
        input.field?.let { field(FIELD_DESCRIPTOR, it.value) }
        // A null list leaves StringValueList out, while an empty list still writes an empty array.
        // A list of a then b is written in that order.
        input.stringValueList?.let { input0 ->
            listField(STRINGVALUELIST_DESCRIPTOR) {
                for (el0 in input0) {
                    serializeString(el0)
                }
            }
        }
    }
}
