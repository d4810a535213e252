/*
 * Encodes a GetQueryStatisticsRequest as a JSON object holding only QueryId and returns the
 * serialized bytes.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetQueryStatisticsOperationBody(context: ExecutionContext, input: GetQueryStatisticsRequest): ByteArray {
    val serializer = JsonSerializer()
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null queryId leaves the key out and yields an empty object. A value of q1 gives
        // {"QueryId":"q1"}.
        input.queryId?.let { field(QUERYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
