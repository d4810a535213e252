/*
 * Holds the restJson1 decoding for DescribeResource. One function turns an error response into a
 * typed exception and throws it; the other reads the success body's ResourceInfo into a response
 * builder. The error path first parses only the code and message, then dispatches on the code so
 * that a dedicated deserializer can read the same payload again. The body path walks the fields in
 * whatever order they arrive.
 */
@file:JvmName("DescribeResourceOperationDeserializerKt")

package aws.sdk.kotlin.services.lakeformation.serde

import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwDescribeResourceError(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): Nothing {
    // The payload is reattached to the response so that the metadata set below and the per-code
    // deserializers get the body bytes along with the headers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: kotlin.Exception) {
        // An unparseable error body still yields the service exception, with the parse failure as
        // its cause and no error details in its metadata.
        throw aws.sdk.kotlin.services.lakeformation.model.LakeFormationException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    val exception = when (errorDetails.code) {
        "EntityNotFoundException" -> EntityNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationTimeoutException" -> OperationTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> aws.sdk.kotlin.services.lakeformation.model.LakeFormationException(errorDetails.message)
    }
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
internal fun deserializeDescribeResourceOperationBody(builder: aws.sdk.kotlin.services.lakeformation.model.DescribeResourceResponse.Builder, payload: kotlin.ByteArray) {
    val deserializer = aws.smithy.kotlin.runtime.serde.json.JsonDeserializer(payload)
    val RESOURCEINFO_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ResourceInfo"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build { field(RESOURCEINFO_DESCRIPTOR) }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCEINFO_DESCRIPTOR.index -> builder.resourceInfo = deserializeResourceInfoDocument(deserializer)
                // The loop ends when the object has no more fields, and unrecognized fields are
                // skipped rather than failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
