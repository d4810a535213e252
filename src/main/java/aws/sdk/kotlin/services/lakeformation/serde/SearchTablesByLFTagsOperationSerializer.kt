/*
 * Builds the HTTP request for SearchTablesByLFTags: a POST to a fixed path, with a body made of
 * the JSON bytes produced from the request object.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.SearchTablesByLfTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SearchTablesByLFTagsOperationSerializer : HttpSerializer.NonStreaming<SearchTablesByLfTagsRequest> {
    override fun serialize(context: ExecutionContext, input: SearchTablesByLfTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/SearchTablesByLFTags"
        val payload = serializeSearchTablesByLFTagsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not Empty and the header is not already set,
        // so a value set earlier on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
