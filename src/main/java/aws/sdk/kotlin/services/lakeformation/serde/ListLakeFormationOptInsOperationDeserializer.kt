/*
 * Turns a failed or successful ListLakeFormationOptIns HTTP response into either a thrown
 * exception or a filled response builder. On the error path, the restJson1 error code and message
 * are parsed, four known codes each get their own exception deserializer, and any other code gets
 * a generic LakeFormationException. Every exception thrown there carries AWS error metadata taken
 * from the response. On the success path, the JSON body is read field by field to fill the list of
 * opt-in infos and the pagination token.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LakeFormationException
import aws.sdk.kotlin.services.lakeformation.model.ListLakeFormationOptInsResponse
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
 * Returns Nothing because every branch ends by throwing. The payload is wrapped into a copy of the
 * call, so the exception deserializers and the metadata read the body from the bytes already in
 * hand.
 */
internal fun throwListLakeFormationOptInsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the thrown exception keeps the parse failure as its
    // cause and gets metadata with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LakeFormationException("Failed to parse response as 'restJson1' error", ex).apply {
            this.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    when (errorDetails.code) {
        "InternalServiceException" -> {
            val deserializer = InternalServiceExceptionDeserializer()
            val e = deserializer.deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "InvalidInputException" -> {
            val deserializer = InvalidInputExceptionDeserializer()
            val e = deserializer.deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "AccessDeniedException" -> {
            val deserializer = AccessDeniedExceptionDeserializer()
            val e = deserializer.deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "OperationTimeoutException" -> {
            val deserializer = OperationTimeoutExceptionDeserializer()
            val e = deserializer.deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }

    // Reached only when the code matches none of the four cases above; the service's message
    // becomes the exception message.
    throw LakeFormationException(errorDetails.message).apply {
        this.setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}

private val LAKEFORMATIONOPTINSINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LakeFormationOptInsInfoList"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

internal fun deserializeListLakeFormationOptInsOperationBody(builder: ListLakeFormationOptInsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Adding the fields assigns the indexes that findNextFieldIndex returns in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAKEFORMATIONOPTINSINFOLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order and unknown keys are skipped; null marks the end of
            // the object. A repeated list key replaces the earlier list with a newly built one.
            when (findNextFieldIndex()) {
                LAKEFORMATIONOPTINSINFOLIST_DESCRIPTOR.index -> {
                    builder.lakeFormationOptInsInfoList = buildList {
                        deserializer.deserializeList(LAKEFORMATIONOPTINSINFOLIST_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A JSON null element fails the whole response: for [{...}, null],
                                // the first entry is read and the second throws
                                // DeserializationException.
                                val el0 = if (nextHasValue()) deserializeLakeFormationOptInsInfoDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'LakeFormationOptInsInfoList'.")
                                add(el0)
                            }
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
