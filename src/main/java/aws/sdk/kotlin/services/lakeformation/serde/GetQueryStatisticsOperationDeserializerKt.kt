/*
 * Turns GetQueryStatistics HTTP responses into results or exceptions. The error function parses
 * the restJson1 error code and picks one of six service-specific deserializers, or falls back to a
 * generic LakeFormationException. It then attaches error metadata once and throws. The body
 * function reads two nested statistics objects and a submission timestamp into the response
 * builder, handing each nested object to its own document deserializer.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsResponse
import aws.sdk.kotlin.services.lakeformation.model.LakeFormationException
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwGetQueryStatisticsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // always use the payload body in deserializers
    val wrappedResponse = call.response.withPayload(payload)
    // The error deserializers below receive this copy, so they read the response that carries the
    // given payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body or headers that cannot be parsed as a restJson1 error yield a generic exception that
    // wraps the cause and has null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LakeFormationException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The when expression only selects the exception; metadata and the throw happen once
    // afterwards for every branch. This includes the fallback, which keeps only the parsed message
    // for codes outside the six listed.
    val e: LakeFormationException = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload) as LakeFormationException
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as LakeFormationException
        "ExpiredException" -> ExpiredExceptionDeserializer().deserialize(context, wrappedCall, payload) as LakeFormationException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload) as LakeFormationException
        "StatisticsNotReadyYetException" -> StatisticsNotReadyYetExceptionDeserializer().deserialize(context, wrappedCall, payload) as LakeFormationException
        "ThrottledException" -> ThrottledExceptionDeserializer().deserialize(context, wrappedCall, payload) as LakeFormationException
        else -> LakeFormationException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetQueryStatisticsOperationBody(builder: GetQueryStatisticsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXECUTIONSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExecutionStatistics"))
    val PLANNINGSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PlanningStatistics"))
    val QUERYSUBMISSIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("QuerySubmissionTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONSTATISTICS_DESCRIPTOR)
        field(PLANNINGSTATISTICS_DESCRIPTOR)
        field(QUERYSUBMISSIONTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializers get the same deserializer instance, so they read the
                // nested object from the current position and the loop resumes after it.
                EXECUTIONSTATISTICS_DESCRIPTOR.index -> builder.executionStatistics = deserializeExecutionStatisticsDocument(deserializer)
                PLANNINGSTATISTICS_DESCRIPTOR.index -> builder.planningStatistics = deserializePlanningStatisticsDocument(deserializer)
                // Timestamps are read as epoch seconds, so a value of 60 becomes one minute after
                // the Unix epoch.
                QUERYSUBMISSIONTIME_DESCRIPTOR.index -> builder.querySubmissionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // findNextFieldIndex returns null at the end of the object, which ends the loop;
                // unmatched keys go to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
