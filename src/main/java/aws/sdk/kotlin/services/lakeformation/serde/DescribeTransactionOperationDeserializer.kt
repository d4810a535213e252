/*
 * Converts a DescribeTransaction HTTP call into a response in the same way as the DescribeResource
 * deserializer: non-success statuses go to throwDescribeTransactionError, which never returns, and
 * success payloads are parsed into a new builder.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DescribeTransactionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeTransactionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeTransactionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeTransactionResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeTransactionError(context, call, payload)
        }

        val builder = DescribeTransactionResponse.Builder()
        // A null payload skips parsing, so build runs on the builder as it was constructed.
        payload?.let { deserializeDescribeTransactionOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
