/*
 * Turns the UpdateTableStorageOptimizer HTTP response into its response object, sending any
 * non-success status to the error path before a builder is made.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.UpdateTableStorageOptimizerResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateTableStorageOptimizerOperationDeserializer : HttpDeserializer.NonStreaming<UpdateTableStorageOptimizerResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateTableStorageOptimizerResponse {
        // throwUpdateTableStorageOptimizerError returns Nothing, so on a non-success status
        // control never reaches the lines below.
        if (!call.response.status.isSuccess()) {
            throwUpdateTableStorageOptimizerError(context, call, payload)
        }

        val builder = UpdateTableStorageOptimizerResponse.Builder()

        // An absent body leaves result null.
        if (payload != null) {
            deserializeUpdateTableStorageOptimizerOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
