/*
 * Builds the HTTP request for the AddLFTagsToResource operation as a POST to a fixed, already
 * encoded path. The JSON body comes from serializeAddLFTagsToResourceOperationBody in the
 * companion file. The class holds no fields, so nothing carries over between serialize calls.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.AddLfTagsToResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AddLFTagsToResourceOperationSerializer : HttpSerializer.NonStreaming<AddLfTagsToResourceRequest> {
    override fun serialize(context: ExecutionContext, input: AddLfTagsToResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/AddLFTagsToResource"
        }

        builder.body = HttpBody.fromBytes(serializeAddLFTagsToResourceOperationBody(context, input))

        // The header is added only when the body is not empty, and setMissing keeps any
        // Content-Type that was already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
