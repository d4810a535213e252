/*
 * Turns an ExtendTransaction HTTP response into a response object, handing any non-success status
 * to throwExtendTransactionError before anything else runs.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ExtendTransactionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ExtendTransactionOperationDeserializer : HttpDeserializer.NonStreaming<ExtendTransactionResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExtendTransactionResponse {
            if (!call.response.status.isSuccess()) {
                throwExtendTransactionError(context, call, payload)
            }
            // The success body is never read, so the response builder is built with no fields
            // taken from the payload.
            val builder = ExtendTransactionResponse.Builder()

            builder.correctErrors()

            return builder.build()
        }
}
