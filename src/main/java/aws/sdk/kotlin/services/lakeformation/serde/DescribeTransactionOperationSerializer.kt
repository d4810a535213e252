/*
 * Builds the describe-transaction HTTP request: a POST to a fixed path, with the JSON bytes from
 * serializeDescribeTransactionOperationBody as its body.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DescribeTransactionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeTransactionOperationSerializer : HttpSerializer.NonStreaming<DescribeTransactionRequest> {
        override fun serialize(context: ExecutionContext, input: DescribeTransactionRequest): HttpRequestBuilder {
            // A new builder is made for each call, so no request state carries over between
            // serialize calls.
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url.path.encoded = "/DescribeTransaction"
            val payload = serializeDescribeTransactionOperationBody(context, input)
            builder.body = HttpBody.fromBytes(payload)
            // The Content-Type header is added only for a non-empty body, and it never replaces a
            // value the headers already hold.
            if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
            }
            return builder
        }
}
