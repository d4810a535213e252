/*
 * Builds a TransactionCanceledException from an HTTP error response, filling a fresh builder from
 * the body through deserializeTransactionCanceledExceptionError and running correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.TransactionCanceledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TransactionCanceledExceptionDeserializer : HttpDeserializer.NonStreaming<TransactionCanceledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TransactionCanceledException {
        val _response = call.response
        val builder = TransactionCanceledException.Builder()

        // A null payload skips parsing, so the exception carries no message but is still built and
        // returned.
        payload?.also {
            deserializeTransactionCanceledExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
