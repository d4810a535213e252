/*
 * Builds the HTTP request for ListLakeFormationOptIns as a POST to a fixed path, with the JSON
 * from serializeListLakeFormationOptInsOperationBody as its body.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ListLakeFormationOptInsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLakeFormationOptInsOperationSerializer() : HttpSerializer.NonStreaming<ListLakeFormationOptInsRequest> {
    override fun serialize(context: ExecutionContext, input: ListLakeFormationOptInsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already encoded, so it is used as written.
        builder.url.path.encoded = "/ListLakeFormationOptIns"

        val payload = serializeListLakeFormationOptInsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only for a non-empty body, and setMissing leaves alone any
        // Content-Type already on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }

}
