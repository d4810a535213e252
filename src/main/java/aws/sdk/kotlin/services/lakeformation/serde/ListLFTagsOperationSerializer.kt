/*
 * Builds the ListLFTags HTTP request as a POST to a fixed path, with the JSON body produced by the
 * body serializer.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ListLfTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListLFTagsOperationSerializer : HttpSerializer.NonStreaming<ListLfTagsRequest> {
    override fun serialize(context: ExecutionContext, input: ListLfTagsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/ListLFTags"
        val payload = serializeListLFTagsOperationBody(context, input)
        // The bytes are wrapped as the body. A JSON Content-Type is then set unless the body is
        // empty or the header is already present.
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
