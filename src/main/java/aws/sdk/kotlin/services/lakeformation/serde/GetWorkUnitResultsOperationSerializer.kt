/*
 * Builds the HTTP request for the GetWorkUnitResults call. It is a POST to the fixed path
 * /GetWorkUnitResults, and its body is the JSON made by serializeGetWorkUnitResultsOperationBody.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetWorkUnitResultsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetWorkUnitResultsOperationSerializer : HttpSerializer.NonStreaming<GetWorkUnitResultsRequest> {
    override fun serialize(context: ExecutionContext, input: GetWorkUnitResultsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/GetWorkUnitResults"
        }
        val payload = serializeGetWorkUnitResultsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body, and setMissing keeps any Content-Type
        // header that is already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
