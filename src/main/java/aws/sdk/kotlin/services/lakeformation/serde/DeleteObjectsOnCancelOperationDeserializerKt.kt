/*
 * Turns a failed DeleteObjectsOnCancel HTTP response into a thrown exception. The payload is first
 * parsed as a restJson1 error to get a code and a message. The code picks one of eight typed
 * exception deserializers, and any other code falls back to a generic LakeFormationException
 * carrying the parsed message. The function returns Nothing, so every path ends in a throw after
 * the error metadata is attached.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LakeFormationException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteObjectsOnCancelError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Rewraps the response around the given payload bytes; both the typed deserializers and the
    // metadata use this wrapped call rather than the original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an error, a generic exception is thrown whose metadata
        // has the response but null error details, since none were parsed.
        throw LakeFormationException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Codes are matched by exact string; e.g. "TransactionCanceledException" selects its
    // deserializer, while an unlisted code reaches the else branch.
    val ex = when {
        errorDetails.code == "ConcurrentModificationException" -> ConcurrentModificationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "TransactionCanceledException" -> TransactionCanceledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "EntityNotFoundException" -> EntityNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "TransactionCommittedException" -> TransactionCommittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "OperationTimeoutException" -> OperationTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ResourceNotReadyException" -> ResourceNotReadyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LakeFormationException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
