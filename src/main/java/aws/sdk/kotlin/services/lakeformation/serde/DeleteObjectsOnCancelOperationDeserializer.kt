/*
 * Turns the reply to a delete-objects-on-cancel call into a DeleteObjectsOnCancelResponse. It
 * throws through throwDeleteObjectsOnCancelError on a non-success status and otherwise builds an
 * empty response.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DeleteObjectsOnCancelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteObjectsOnCancelOperationDeserializer : HttpDeserializer.NonStreaming<DeleteObjectsOnCancelResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteObjectsOnCancelResponse {
            if (!call.response.status.isSuccess()) {
                throwDeleteObjectsOnCancelError(context, call, payload)
            }
            // The payload is not read on success, so the response has no fields filled from the
            // body.
            val builder = DeleteObjectsOnCancelResponse.Builder()

            builder.correctErrors()

            return builder.build()
        }
}
