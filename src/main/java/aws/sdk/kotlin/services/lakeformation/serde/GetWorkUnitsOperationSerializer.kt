/*
 * Builds the HTTP request for GetWorkUnits, a POST to /GetWorkUnits that carries the JSON body
 * made by serializeGetWorkUnitsOperationBody.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetWorkUnitsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetWorkUnitsOperationSerializer : HttpSerializer.NonStreaming<GetWorkUnitsRequest> {
    override fun serialize(context: ExecutionContext, input: GetWorkUnitsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/GetWorkUnits"
        }
        val payload = serializeGetWorkUnitsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON Content-Type is added only for a non-Empty body, and it never replaces a
        // Content-Type header that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
