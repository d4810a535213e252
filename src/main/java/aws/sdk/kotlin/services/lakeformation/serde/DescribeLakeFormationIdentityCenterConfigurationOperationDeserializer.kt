/*
 * Turns the identity center configuration reply into a response object. Failures are thrown
 * through throwDescribeLakeFormationIdentityCenterConfigurationError, and a success body is parsed
 * into the builder before it is built.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DescribeLakeFormationIdentityCenterConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLakeFormationIdentityCenterConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLakeFormationIdentityCenterConfigurationResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLakeFormationIdentityCenterConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeLakeFormationIdentityCenterConfigurationError(context, call, payload)
        }

        val builder = DescribeLakeFormationIdentityCenterConfigurationResponse.Builder()

        // A null payload skips parsing and yields a response with every field unset. A payload
        // that is present but empty is still handed to the JSON body reader.
        if (payload != null) {
            deserializeDescribeLakeFormationIdentityCenterConfigurationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
