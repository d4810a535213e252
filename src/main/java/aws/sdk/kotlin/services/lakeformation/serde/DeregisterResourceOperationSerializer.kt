/*
 * Builds the DeregisterResource HTTP request: a POST to /DeregisterResource with the input encoded
 * as JSON by serializeDeregisterResourceOperationBody and no input-derived headers or query
 * parameters.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DeregisterResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeregisterResourceOperationSerializer : HttpSerializer.NonStreaming<DeregisterResourceRequest> {
        override fun serialize(context: ExecutionContext, input: DeregisterResourceRequest): HttpRequestBuilder {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url.path.encoded = "/DeregisterResource"
            val payload = serializeDeregisterResourceOperationBody(context, input)
            builder.body = HttpBody.fromBytes(payload)
            // The JSON Content-Type is set only when the body is not HttpBody.Empty, and
            // setMissing leaves an existing Content-Type untouched.
            if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
            }
            return builder
        }
}
