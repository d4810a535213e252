/*
 * Builds the HTTP request for GetLFTagExpression. It POSTs to a fixed path with the JSON body
 * produced by serializeGetLFTagExpressionOperationBody, and it sets application/json as the
 * content type only when the body is not empty and no Content-Type header is already set.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetLfTagExpressionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLFTagExpressionOperationSerializer : HttpSerializer.NonStreaming<GetLfTagExpressionRequest> {
    override fun serialize(context: ExecutionContext, input: GetLfTagExpressionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/GetLFTagExpression"
        
        val payload = serializeGetLFTagExpressionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
        
    }
}
