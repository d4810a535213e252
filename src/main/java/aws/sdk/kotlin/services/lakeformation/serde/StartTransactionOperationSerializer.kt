/*
 * Builds the HTTP request for StartTransaction as a POST to /StartTransaction, with the bytes from
 * serializeStartTransactionOperationBody as its body.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.StartTransactionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartTransactionOperationSerializer : HttpSerializer.NonStreaming<StartTransactionRequest> {
    override fun serialize(context: ExecutionContext, input: StartTransactionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/StartTransaction"
        }
        val payload = serializeStartTransactionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set to application/json only for a non-Empty body and only if no value
        // is already present, so a header set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
