/*
 * Writes a Condition as a JSON object into a serializer supplied by the caller, so the object can
 * sit inside the caller's larger body.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.Condition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeConditionDocument(serializer: Serializer, input: Condition) {

    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Expression"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPRESSION_DESCRIPTOR)

    }
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null expression is omitted entirely, so the written object can be just {}.
    input.expression?.let { objStruct.field(EXPRESSION_DESCRIPTOR, it) }
    objStruct.endStruct()
}
