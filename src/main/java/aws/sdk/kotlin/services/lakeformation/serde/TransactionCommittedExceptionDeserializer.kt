/*
 * Builds a TransactionCommittedException from an error response: the body, when present, is parsed
 * by deserializeTransactionCommittedExceptionError, and correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.TransactionCommittedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TransactionCommittedExceptionDeserializer : HttpDeserializer.NonStreaming<TransactionCommittedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TransactionCommittedException {
        val _response = call.response
        val builder = TransactionCommittedException.Builder()

        // Without a payload the builder stays empty, and the exception is built with no message.
        payload?.also {
            deserializeTransactionCommittedExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
