/*
 * Turns a finished DescribeResource HTTP call into a response: error statuses go to
 * throwDescribeResourceError, which is typed to never return, and success bodies are parsed into a
 * fresh builder.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DescribeResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeResourceOperationDeserializer : HttpDeserializer.NonStreaming<DescribeResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeResourceResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeResourceError(context, call, payload)
        }

        val builder = DescribeResourceResponse.Builder()
        // With a null payload nothing is parsed, and the builder goes into correctErrors and build
        // as it was constructed.
        payload?.let { deserializeDescribeResourceOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
