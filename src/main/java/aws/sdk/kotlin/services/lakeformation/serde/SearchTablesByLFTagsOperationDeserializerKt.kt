/*
 * Handles both outcomes of a SearchTablesByLFTags response. One function maps a failed response to
 * a typed exception and throws it. It parses the restJson1 error code and message, picks the
 * deserializer for that code, and attaches error metadata to whichever exception results. The
 * other function reads a successful JSON body into the response builder, parsing each TableList
 * element with the TaggedTable reader.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LakeFormationException
import aws.sdk.kotlin.services.lakeformation.model.SearchTablesByLfTagsResponse
import aws.sdk.kotlin.services.lakeformation.model.TaggedTable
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

internal fun throwSearchTablesByLFTagsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): kotlin.Nothing {
    // The already-read payload is attached to a copy of the response, and that copy replaces the
    // response in wrappedCall. Every exception path below receives this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic LakeFormationException wrapping the
    // cause is thrown. Its metadata comes from the response, with null in place of error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LakeFormationException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The parsed code selects the exception type. For example, "InvalidInputException" goes to its
    // own deserializer. Any other code, including an absent one, falls back to a plain
    // LakeFormationException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationTimeoutException" -> OperationTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LakeFormationException(errorDetails.message)
    }
    // Metadata is set after construction on whichever exception was chosen, so every branch
    // carries the same response and error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills NextToken and TableList from a successful JSON body. Any other key is skipped.
 */
internal fun deserializeSearchTablesByLFTagsOperationBody(builder: SearchTablesByLfTagsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TABLELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TableList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TABLELIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // TableList is collected in array order into a fresh list, so an empty array gives
                // an empty list rather than null.
                TABLELIST_DESCRIPTOR.index -> builder.tableList = deserializer.deserializeList(TABLELIST_DESCRIPTOR) {
                    val col0 = mutableListOf<TaggedTable>()
                    while (hasNextElement()) {
                        // A null element aborts the whole parse with DeserializationException. For
                        // example, [{...}, null] fails instead of dropping the null.
                        val el0 = if (nextHasValue()) deserializeTaggedTableDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'TableList'.")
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
