/*
 * Turns a GetEffectivePermissionsForPath HTTP response into a response object. A non-success
 * status throws through throwGetEffectivePermissionsForPathError; otherwise the JSON body is
 * parsed into the builder.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetEffectivePermissionsForPathResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetEffectivePermissionsForPathOperationDeserializer : HttpDeserializer.NonStreaming<GetEffectivePermissionsForPathResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEffectivePermissionsForPathResponse {
        if (!call.response.status.isSuccess()) {
            throwGetEffectivePermissionsForPathError(context, call, payload)
        }

        val builder = GetEffectivePermissionsForPathResponse.Builder()

        // With no payload, the builder is corrected and built without reading any fields.
        if (payload != null) {
            deserializeGetEffectivePermissionsForPathOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
