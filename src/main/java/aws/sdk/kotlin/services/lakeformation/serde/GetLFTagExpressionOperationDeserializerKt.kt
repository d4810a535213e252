/*
 * Maps LakeFormation restJson1 responses for GetLFTagExpression to either exceptions or response
 * fields. The error path reads the error code from the headers and payload, picks a typed
 * exception deserializer by code, attaches the error metadata, and throws. The success path
 * streams the JSON object field by field into the response builder and decodes each tag in the
 * Expression array with deserializeLfTagDocument.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetLfTagExpressionResponse
import aws.sdk.kotlin.services.lakeformation.model.LakeFormationException
import aws.sdk.kotlin.services.lakeformation.model.LfTag
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws. It never returns normally, which lets the caller treat an error status as a dead
 * end.
 */
internal fun throwGetLfTagExpressionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The payload has already been read into a byte array, so the call is copied with a response
    // that carries those bytes again. The typed deserializers below receive this wrapped call
    // instead of the original.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the body is not a parseable restJson1 error, a generic LakeFormationException is
        // thrown instead. Its metadata is set with null error details, because no code or message
        // could be read.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LakeFormationException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    
    // The code is matched exactly. For example, "AccessDeniedException" gets its typed exception,
    // while any code not listed here, including null, falls back to a generic exception that
    // carries only the parsed message.
    val e = when (errorDetails.code) {
        "EntityNotFoundException" -> EntityNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationTimeoutException" -> OperationTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LakeFormationException(errorDetails.message)
    }
    
    // Metadata is attached after the exception has been chosen, so every branch, generic or typed,
    // carries the same response and error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetLFTagExpressionOperationBody(builder: GetLfTagExpressionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Expression"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXPRESSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // Loop until findNextFieldIndex returns null, which means the object has ended. Keys without a
    // descriptor are skipped, so extra fields in the response do not cause a failure.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CATALOGID_DESCRIPTOR.index -> builder.catalogId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Each array element is decoded in order into a fresh list. That list replaces any
                // earlier value if the key appears twice.
                EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializer.deserializeList(EXPRESSION_DESCRIPTOR) {
                    val col0 = mutableListOf<LfTag>()
                    while (hasNextElement()) {
                        // A JSON null inside the Expression array is rejected outright rather than
                        // being stored or skipped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Expression'.")
                        val el0 = deserializeLfTagDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
