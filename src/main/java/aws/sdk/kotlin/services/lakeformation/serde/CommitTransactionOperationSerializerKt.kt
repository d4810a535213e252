/*
 * Encodes a CommitTransactionRequest as a JSON object whose only possible key is TransactionId.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.CommitTransactionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCommitTransactionOperationBody(context: ExecutionContext, input: CommitTransactionRequest): ByteArray {
    val serializer = JsonSerializer()

    val TRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TransactionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSACTIONID_DESCRIPTOR)

    }
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null transactionId is left out rather than written as null, so the body may be just an
    // empty object.
    input.transactionId?.let { objStruct.field(TRANSACTIONID_DESCRIPTOR, it) }
    objStruct.endStruct()

    // endStruct runs before this, so the object is complete when its bytes are taken.
    return serializer.toByteArray()
}
