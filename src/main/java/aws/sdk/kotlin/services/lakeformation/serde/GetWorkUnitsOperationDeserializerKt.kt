/*
 * Handles the two outcomes of a GetWorkUnits response. throwGetWorkUnitsError maps a failed
 * response to a typed exception, and deserializeGetWorkUnitsOperationBody fills a response builder
 * from a successful JSON body. Both work from the raw payload bytes passed in by
 * GetWorkUnitsOperationDeserializer. The error path puts those bytes back into the call so that
 * each per-error deserializer can read them again.
 */
@file:JvmName("GetWorkUnitsOperationDeserializerKt")

package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetWorkUnitsResponse
import aws.sdk.kotlin.services.lakeformation.model.LakeFormationException
import aws.sdk.kotlin.services.lakeformation.model.WorkUnitRange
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

internal fun throwGetWorkUnitsError(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes that were already read, and the per-error
    // deserializers and the error metadata receive this wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be read as a restJson1 error at all, a generic LakeFormationException is
    // thrown with the parse failure as its cause and with metadata set but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LakeFormationException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // The error code selects one of five typed exceptions. Any other code, or no code, gives a
    // plain LakeFormationException with the parsed message.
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

internal fun deserializeGetWorkUnitsOperationBody(builder: GetWorkUnitsResponse.Builder, payload: kotlin.ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryId"))
    val WORKUNITRANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("WorkUnitRanges"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(QUERYID_DESCRIPTOR)
        field(WORKUNITRANGES_DESCRIPTOR)
        
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in the order they arrive. Keys not in the descriptor are skipped, a
        // repeated key overwrites the earlier value, and a null index marks the end of the object.
        loop@while (true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                QUERYID_DESCRIPTOR.index -> builder.queryId = deserializeString()
                WORKUNITRANGES_DESCRIPTOR.index -> builder.workUnitRanges = deserializer.deserializeList(WORKUNITRANGES_DESCRIPTOR) {
                    val col0 = mutableListOf<WorkUnitRange>()
                    while (hasNextElement()) {
                        // A JSON null inside WorkUnitRanges is rejected, so [{...}, null] fails
                        // the whole response with DeserializationException instead of giving a
                        // list with a gap.
                        val el0 = if (nextHasValue()) {
                            deserializeWorkUnitRangeDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'WorkUnitRanges'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
            
        }
    }
}
