/*
 * Converts a failed GetWorkUnitResults response into a thrown exception. The return type Nothing
 * means the function cannot return normally.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LakeFormationException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwGetWorkUnitResultsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): kotlin.Nothing {
    // The response is paired with the payload so the exception deserializers read the body from
    // wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the restJson1 error body cannot be parsed, a generic exception wraps the parse
        // failure and gets metadata with no error details.
        val e = LakeFormationException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The code picks one of five modeled exceptions, such as ExpiredException. Any other code
    // becomes a LakeFormationException with the parsed message, and metadata is attached before
    // the throw.
    val ex = when (errorDetails.code) {
        "WorkUnitsNotReadyYetException" -> WorkUnitsNotReadyYetExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ExpiredException" -> ExpiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LakeFormationException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
