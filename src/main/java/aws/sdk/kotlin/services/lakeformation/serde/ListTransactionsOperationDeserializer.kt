/*
 * Turns a ListTransactions HTTP response into either a ListTransactionsResponse or a thrown
 * exception. ListTransactionsOperationDeserializer checks the status first. A failing status goes
 * to throwListTransactionsError, which reads the restJson1 error code and picks a matching
 * exception deserializer. A success status hands the payload to
 * deserializeListTransactionsOperationBody, which fills a response builder field by field before
 * it is corrected and built.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LakeFormationException
import aws.sdk.kotlin.services.lakeformation.model.ListTransactionsResponse
import aws.sdk.kotlin.services.lakeformation.model.TransactionDescription
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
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
 * Declared to return Nothing, so every path ends in a throw and control never comes back to the
 * caller.
 */
private fun throwListTransactionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes and the
    // call is copied with it; the exception deserializers and the metadata below get these wrapped
    // versions.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        // A body that cannot be read as a restJson1 error becomes a generic LakeFormationException
        // with the parse failure as its cause and no error details.
        throw LakeFormationException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Each known code has its own deserializer, which reads the same payload into that exception
    // type before it is tagged and thrown. For example, code "OperationTimeoutException" yields an
    // OperationTimeoutException built by OperationTimeoutExceptionDeserializer.
    when (errorDetails.code) {
        "InternalServiceException" -> {
            val deserializer = InternalServiceExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "InvalidInputException" -> {
            val deserializer = InvalidInputExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "OperationTimeoutException" -> {
            val deserializer = OperationTimeoutExceptionDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
	    else -> {
	        // Any other code, including one this client does not list, falls back to the base
	        // exception carrying only the parsed message.
	        val err = LakeFormationException(errorDetails.message)
	        err.setAseErrorMetadata(wrappedResponse, errorDetails)
	        throw err
	    }
    }
}

private fun deserializeListTransactionsOperationBody(builder: ListTransactionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TRANSACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Transactions"))
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(NEXTTOKEN_DESCRIPTOR)
        builder.field(TRANSACTIONS_DESCRIPTOR)
        builder.build()
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index means the object has ended and stops the loop; any key not described
            // above is skipped, so extra fields in the response do not fail the parse.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                TRANSACTIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<TransactionDescription>()
                    deserializer.deserializeList(TRANSACTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the Transactions array aborts the whole response
                            // with a DeserializationException rather than being dropped from the
                            // list.
                            val el0 = if (nextHasValue()) {
                                deserializeTransactionDescriptionDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Transactions'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // Assigned only when the Transactions key is present; if it is absent the
                    // builder keeps its default, while an empty array gives an empty list.
                    builder.transactions = col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}

internal class ListTransactionsOperationDeserializer : HttpDeserializer.NonStreaming<ListTransactionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTransactionsResponse {
        if (!call.response.status.isSuccess()) {
            throwListTransactionsError(context, call, payload)
        }

        val builder = ListTransactionsResponse.Builder()

        // With no payload nothing is read, and the response is built from an untouched builder.
        if (payload != null) {
            deserializeListTransactionsOperationBody(builder, payload)
        }

        // Runs before build on every success path, with or without a body.
        builder.correctErrors()
        return builder.build()
    }
}
