/*
 * Turns a GetQueryState HTTP response into a response object. Non-success statuses go to
 * throwGetQueryStateError, and a successful body is parsed by
 * deserializeGetQueryStateOperationBody.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetQueryStateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetQueryStateOperationDeserializer : HttpDeserializer.NonStreaming<GetQueryStateResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQueryStateResponse {
        if (!call.response.status.isSuccess()) {
            throwGetQueryStateError(context, call, payload)
        }

        val builder = GetQueryStateResponse.Builder()

        // A null payload skips parsing, and the response is built with nothing read from the body.
        if (payload != null) {
            deserializeGetQueryStateOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
