/*
 * Turns the HTTP response of the commit transaction operation into a CommitTransactionResponse. A
 * non-success status is handed to throwCommitTransactionError before any body parsing happens. For
 * the remaining path, a present payload is parsed by deserializeCommitTransactionOperationBody,
 * and correctErrors() runs before build().
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.CommitTransactionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CommitTransactionOperationDeserializer : HttpDeserializer.NonStreaming<CommitTransactionResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CommitTransactionResponse {
        if (!call.response.status.isSuccess()) {
            throwCommitTransactionError(context, call, payload)
        }

        val builder = CommitTransactionResponse.Builder()

        if (payload != null) {
            deserializeCommitTransactionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
