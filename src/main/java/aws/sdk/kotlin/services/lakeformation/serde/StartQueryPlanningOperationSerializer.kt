/*
 * Builds the HTTP request for StartQueryPlanning: a POST to the fixed path /StartQueryPlanning,
 * whose body is the JSON produced by serializeStartQueryPlanningOperationBody.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.StartQueryPlanningRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartQueryPlanningOperationSerializer : HttpSerializer.NonStreaming<StartQueryPlanningRequest> {
    override fun serialize(context: ExecutionContext, input: StartQueryPlanningRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/StartQueryPlanning"
        }
        val payload = serializeStartQueryPlanningOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is added only when there is a body, and it never overrides a
        // Content-Type already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
