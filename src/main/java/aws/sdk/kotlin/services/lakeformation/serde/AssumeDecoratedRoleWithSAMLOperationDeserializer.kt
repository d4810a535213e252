/*
 * Turns the HTTP response for the AssumeDecoratedRoleWithSAML call into a response object, or
 * raises the service error when the status is not a success.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.AssumeDecoratedRoleWithSamlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AssumeDecoratedRoleWithSAMLOperationDeserializer : HttpDeserializer.NonStreaming<AssumeDecoratedRoleWithSamlResponse>  {

    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssumeDecoratedRoleWithSamlResponse  {
        // The error helper returns Nothing, so a failed call never reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwAssumeDecoratedRoleWithSamlError(context, call, payload)
        }
        val builder = AssumeDecoratedRoleWithSamlResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        if (payload != null) {
            deserializeAssumeDecoratedRoleWithSAMLOperationBody(builder, payload)
        }
        // correctErrors runs before build so the builder can settle fields before the response is
        // created.
        builder.correctErrors()
        return builder.build()
    }
}
