/*
 * Turns a CommitTransaction HTTP response into either a thrown typed exception or a filled
 * response builder. On the error path, the error code and message are read from the headers and
 * body first. That code then selects a per-code deserializer, which rebuilds the same payload into
 * a specific exception. On the success path, the JSON body is walked key by key, and only
 * TransactionStatus goes into the builder.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.CommitTransactionResponse
import aws.sdk.kotlin.services.lakeformation.model.LakeFormationException
import aws.sdk.kotlin.services.lakeformation.model.TransactionStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCommitTransactionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers receive this copy, so they work with the response wrapped around
    // the already-read payload rather than the original one.
    val payloadCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error headers or body cannot be parsed, a generic service exception is thrown
        // with the parse failure as its cause and no parsed error details.
        val baseException = LakeFormationException("Failed to parse response as 'restJson1' error", ex)
        baseException.setAseErrorMetadata(payloadCall.response, null)
        throw baseException
    }

    // Codes must match these names exactly. Any other code falls back to a generic exception that
    // carries only the parsed message.
    val exception = when (errorDetails.code) {
        "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, payloadCall, payload)
        "TransactionCanceledException" -> TransactionCanceledExceptionDeserializer().deserialize(context, payloadCall, payload)
        "EntityNotFoundException" -> EntityNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, payloadCall, payload)
        "OperationTimeoutException" -> OperationTimeoutExceptionDeserializer().deserialize(context, payloadCall, payload)

        else -> LakeFormationException(errorDetails.message)
    }
    // Metadata is attached the same way to typed and fallback exceptions, using the wrapped
    // response and the parsed details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCommitTransactionOperationBody(builder: CommitTransactionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The descriptors are rebuilt on every call. The enum arrives as a JSON string and is mapped
    // through TransactionStatus.fromValue.
    val TRANSACTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TransactionStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSACTIONSTATUS_DESCRIPTOR)

    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {

        // Runs until findNextFieldIndex returns null at the end of the object. Any key other than
        // TransactionStatus is skipped, so extra keys do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                TRANSACTIONSTATUS_DESCRIPTOR.index -> builder.transactionStatus = TransactionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
