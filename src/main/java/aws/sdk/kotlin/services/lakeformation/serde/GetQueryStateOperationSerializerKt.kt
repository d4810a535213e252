/*
 * Writes a GetQueryStateRequest as a JSON object whose only possible key is QueryId, and returns
 * the encoded bytes for the operation serializer's body.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetQueryStateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetQueryStateOperationBody(context: ExecutionContext, input: GetQueryStateRequest): ByteArray {
    val serializer = JsonSerializer()
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null queryId writes no key, leaving an object with no fields; a value such as abc
        // gives {"QueryId":"abc"}.
        input.queryId?.let { field(QUERYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
