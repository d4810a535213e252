/*
 * Turns a GetWorkUnitResultsRequest into the JSON byte array used as the request body. Each field
 * descriptor gives one member's JSON key and kind, the object descriptor groups the three, and
 * serializeStruct writes only the members that are not null.
 */
@file:JvmName("GetWorkUnitResultsOperationSerializerKt")

package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetWorkUnitResultsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetWorkUnitResultsOperationBody(context: ExecutionContext, input: GetWorkUnitResultsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryId"))
    val WORKUNITID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("WorkUnitId"))
    val WORKUNITTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkUnitToken"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYID_DESCRIPTOR)
        field(WORKUNITID_DESCRIPTOR)
        field(WORKUNITTOKEN_DESCRIPTOR)
        
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as JSON null, so queryId "q1", workUnitId
        // 3 and no token yield {"QueryId":"q1","WorkUnitId":3}.
        input.queryId?.let { field(QUERYID_DESCRIPTOR, it) }
        input.workUnitId?.let { field(WORKUNITID_DESCRIPTOR, it) }
        input.workUnitToken?.let { field(WORKUNITTOKEN_DESCRIPTOR, it) }
    }
    
    return serializer.toByteArray()
}
