/*
 * Builds the JSON request body for StartTransaction. A one-field object descriptor maps the
 * request's transactionType to the JSON key TransactionType, and the JSON serializer writes the
 * result out as a byte array.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.StartTransactionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartTransactionOperationBody(context: ExecutionContext, input: StartTransactionRequest): ByteArray {
    val serializer = JsonSerializer()
    val TRANSACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TransactionType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSACTIONTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null transactionType leaves the key out entirely, so an unset request serializes to an
        // empty object; otherwise the enum's string value is written.
        input.transactionType?.let { field(TRANSACTIONTYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
