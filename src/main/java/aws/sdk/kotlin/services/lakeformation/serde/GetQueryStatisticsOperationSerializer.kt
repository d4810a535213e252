/*
 * Builds the HTTP request for GetQueryStatistics: a POST to the fixed path /GetQueryStatistics
 * whose body is the JSON from serializeGetQueryStatisticsOperationBody.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetQueryStatisticsOperationSerializer : HttpSerializer.NonStreaming<GetQueryStatisticsRequest> {
    override fun serialize(context: ExecutionContext, input: GetQueryStatisticsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/GetQueryStatistics"
        }
        val payload = serializeGetQueryStatisticsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON Content-Type is set only when the body is non-empty and no Content-Type header
        // is present yet, so an earlier value on the builder wins.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
