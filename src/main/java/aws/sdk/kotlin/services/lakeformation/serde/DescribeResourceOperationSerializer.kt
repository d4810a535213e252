/*
 * Builds the HTTP request for DescribeResource, a POST to the fixed path /DescribeResource whose
 * body is the JSON produced by serializeDescribeResourceOperationBody.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DescribeResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeResourceOperationSerializer : HttpSerializer.NonStreaming<DescribeResourceRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/DescribeResource"
        }

        val payload = serializeDescribeResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that is already on the builder, and the header is
        // skipped only when the body is empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
