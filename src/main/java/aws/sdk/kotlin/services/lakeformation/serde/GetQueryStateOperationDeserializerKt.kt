/*
 * Turns GetQueryState HTTP responses into results or exceptions. The error path maps a restJson1
 * error code to one of three service exceptions, or else to a generic LakeFormationException, and
 * always throws. The success path reads the JSON body's Error and State fields into a response
 * builder. Both functions work on a payload byte array that the caller has already read.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetQueryStateResponse
import aws.sdk.kotlin.services.lakeformation.model.LakeFormationException
import aws.sdk.kotlin.services.lakeformation.model.QueryStateString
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

internal fun throwGetQueryStateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // always use the payload body in deserializers
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers get this copy, whose response carries the payload passed in,
    // rather than the original call.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code and message cannot be parsed from the headers and body, a generic
    // exception is thrown with the parse failure as its cause and no error details in its
    // metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LakeFormationException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Every matched branch throws, so control only passes this block for codes other than the
    // three listed; for example, a code of ThrottledException ends at the generic exception below.
    when (errorDetails.code) {
        "InternalServiceException" -> {
            val e = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as LakeFormationException
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "InvalidInputException" -> {
            val e = InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as LakeFormationException
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "AccessDeniedException" -> {
            val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LakeFormationException
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }

    val e = LakeFormationException(errorDetails.message)
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads fields by index until the object ends; unknown keys are skipped, so a body of
 * {"Error":"x","Extra":1} sets only error. Fields absent from the body leave the builder
 * untouched.
 */
internal fun deserializeGetQueryStateOperationBody(builder: GetQueryStateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Error"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERROR_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = QueryStateString.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
