/*
 * Turns an HTTP response for BatchRevokePermissions into a BatchRevokePermissionsResponse. A
 * non-success status is handed to throwBatchRevokePermissionsError. Otherwise any body fills a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.BatchRevokePermissionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchRevokePermissionsOperationDeserializer : HttpDeserializer.NonStreaming<BatchRevokePermissionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchRevokePermissionsResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwBatchRevokePermissionsError(context, call, payload)
        }

        val builder = BatchRevokePermissionsResponse.Builder()
        // With a null payload the builder is left unfilled and the response carries only its
        // defaults.
        if (payload != null) {
            deserializeBatchRevokePermissionsOperationBody(builder, payload)
        }

        // correctErrors runs on every successful path, including an empty body, before build.
        builder.correctErrors()
        return builder.build()
    }
}
