/*
 * Turns a StartQueryPlanning HTTP response into a StartQueryPlanningResponse. A non-success status
 * is routed to the error function before any body parsing happens.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.StartQueryPlanningResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartQueryPlanningOperationDeserializer : HttpDeserializer.NonStreaming<StartQueryPlanningResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartQueryPlanningResponse {
        // The error function is expected to throw, so the builder below is reached only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwStartQueryPlanningError(context, call, payload)
        }

        val builder = StartQueryPlanningResponse.Builder()

        // A null payload leaves every member unset instead of failing.
        if (payload != null) {
            deserializeStartQueryPlanningOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
