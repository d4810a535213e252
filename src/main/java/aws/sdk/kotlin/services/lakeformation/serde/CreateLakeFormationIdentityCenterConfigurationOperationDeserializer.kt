/*
 * Turns the HTTP response of the Identity Center configuration creation into its response object.
 * A non-success status goes to throwCreateLakeFormationIdentityCenterConfigurationError, which
 * always throws, so the builder below is reached only on success.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationIdentityCenterConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLakeFormationIdentityCenterConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<CreateLakeFormationIdentityCenterConfigurationResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLakeFormationIdentityCenterConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateLakeFormationIdentityCenterConfigurationError(context, call, payload)
        }

        val builder = CreateLakeFormationIdentityCenterConfigurationResponse.Builder()

        // A null payload skips body parsing, so every builder field stays unset until
        // correctErrors() and build().
        if (payload != null) {
            deserializeCreateLakeFormationIdentityCenterConfigurationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
