/*
 * Builds the HTTP request for UpdateTableStorageOptimizer: a POST to a fixed path, with the JSON
 * body produced by serializeUpdateTableStorageOptimizerOperationBody.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.UpdateTableStorageOptimizerRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateTableStorageOptimizerOperationSerializer : HttpSerializer.NonStreaming<UpdateTableStorageOptimizerRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateTableStorageOptimizerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path holds no request values; nothing from the input is placed in the URL or the
        // headers here.
        builder.url.path.encoded = "/UpdateTableStorageOptimizer"
        val payload = serializeUpdateTableStorageOptimizerOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps a value that is
        // already set rather than replacing it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
