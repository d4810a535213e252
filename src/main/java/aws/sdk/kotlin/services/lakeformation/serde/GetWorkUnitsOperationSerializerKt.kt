/*
 * Encodes a GetWorkUnitsRequest as the JSON request body. The descriptors map nextToken, pageSize
 * and queryId to their JSON keys and kinds, and serializeStruct writes only the members that are
 * set.
 */
@file:JvmName("GetWorkUnitsOperationSerializerKt")

package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetWorkUnitsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetWorkUnitsOperationBody(context: ExecutionContext, input: GetWorkUnitsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PageSize"))
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryId"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PAGESIZE_DESCRIPTOR)
        field(QUERYID_DESCRIPTOR)
        
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unset members are left out and the rest are written in this order, so pageSize 10 with
        // queryId "q1" and no nextToken gives {"PageSize":10,"QueryId":"q1"}.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.pageSize?.let { field(PAGESIZE_DESCRIPTOR, it) }
        input.queryId?.let { field(QUERYID_DESCRIPTOR, it) }
    }
    
    return serializer.toByteArray()
}
