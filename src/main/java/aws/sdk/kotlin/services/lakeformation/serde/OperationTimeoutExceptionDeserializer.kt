/*
 * Builds an OperationTimeoutException from an error response body; throwListTransactionsError
 * picks this deserializer when the error code is "OperationTimeoutException". The class creates a
 * builder and lets deserializeOperationTimeoutExceptionError fill its message from the JSON
 * "Message" key when a payload exists. It then corrects and builds the exception.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.OperationTimeoutException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class OperationTimeoutExceptionDeserializer : HttpDeserializer.NonStreaming<OperationTimeoutException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationTimeoutException {
	val builder = OperationTimeoutException.Builder()
	// A null payload gives an exception with no message set; the HTTP status is not checked here.
	if (payload != null) {
            deserializeOperationTimeoutExceptionError(builder, payload)
	}
	return builder.apply { correctErrors() }.build()
    }
}

private fun deserializeOperationTimeoutExceptionError(builder: OperationTimeoutException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(MESSAGE_DESCRIPTOR)
        builder.build()
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Only "Message" is read; other keys are skipped, and a null index marks the end of
            // the object.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
