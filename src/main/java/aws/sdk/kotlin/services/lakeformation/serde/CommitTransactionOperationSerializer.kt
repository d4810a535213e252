/*
 * Builds the POST request for CommitTransaction, with a fixed path and a JSON body produced by
 * serializeCommitTransactionOperationBody.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.CommitTransactionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CommitTransactionOperationSerializer : HttpSerializer.NonStreaming<CommitTransactionRequest> {
    override fun serialize(context: ExecutionContext, input: CommitTransactionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/CommitTransaction"

        val payload = serializeCommitTransactionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is non-empty. Because setMissing is used, a value
        // the caller already set is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
