/*
 * Deserializes the DeregisterResource response: any non-success status is handed to
 * throwDeregisterResourceError, which returns Nothing, so control reaches the builder only on
 * success.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DeregisterResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeregisterResourceOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterResourceResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeregisterResourceResponse {
            if (!call.response.status.isSuccess()) {
                throwDeregisterResourceError(context, call, payload)
            }
            // On success no field is read from the payload; the response is built without any
            // values taken from the body.
            val builder = DeregisterResourceResponse.Builder()

            builder.correctErrors()

            return builder.build()
        }
}
