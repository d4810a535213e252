/*
 * Builds the HTTP request for AssumeDecoratedRoleWithSAML as a POST to a fixed path, with the
 * request fields serialized into a JSON body.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.AssumeDecoratedRoleWithSamlRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssumeDecoratedRoleWithSAMLOperationSerializer : HttpSerializer.NonStreaming<AssumeDecoratedRoleWithSamlRequest>  {
    public override fun serialize(context: ExecutionContext, input: AssumeDecoratedRoleWithSamlRequest): HttpRequestBuilder {
         val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/AssumeDecoratedRoleWithSAML"
        val payload = serializeAssumeDecoratedRoleWithSAMLOperationBody(context, input)
        // The body bytes come from the JSON serializer in the companion file.
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // value that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
