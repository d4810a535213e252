/*
 * Builds the HTTP request for the get-effective-permissions-for-path call. It is a POST to a fixed
 * path whose JSON body comes from serializeGetEffectivePermissionsForPathOperationBody, and it
 * adds a JSON content type only when a body is present.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetEffectivePermissionsForPathRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetEffectivePermissionsForPathOperationSerializer : HttpSerializer.NonStreaming<GetEffectivePermissionsForPathRequest> {
    override fun serialize(context: ExecutionContext, input: GetEffectivePermissionsForPathRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/GetEffectivePermissionsForPath"
        
        val payload = serializeGetEffectivePermissionsForPathOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        // setMissing leaves any Content-Type that is already on the builder in place and only
        // fills in the JSON type when none exists.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
        
    }
}
