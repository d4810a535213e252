/*
 * Encodes an ExtendTransactionRequest as a JSON object holding only TransactionId. The descriptor
 * names the JSON key, and the struct serializer writes it.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ExtendTransactionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExtendTransactionOperationBody(context: ExecutionContext, input: ExtendTransactionRequest): ByteArray {
    val serializer = JsonSerializer()
    val TRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TransactionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSACTIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null transactionId writes no key, so the body becomes an empty JSON object. A value of
        // t1 gives {"TransactionId":"t1"}.
        input.transactionId?.let { field(TRANSACTIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
