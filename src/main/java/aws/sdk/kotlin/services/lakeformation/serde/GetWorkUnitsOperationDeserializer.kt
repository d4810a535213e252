/*
 * Turns a GetWorkUnits HTTP response into a GetWorkUnitsResponse, or throws the matching service
 * exception when the status is not a success.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetWorkUnitsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetWorkUnitsOperationDeserializer : HttpDeserializer.NonStreaming<GetWorkUnitsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): GetWorkUnitsResponse {
        // throwGetWorkUnitsError returns Nothing, so no response object is built for an error
        // status.
        if (!call.response.status.isSuccess()) throwGetWorkUnitsError(context, call, payload)
        val builder = GetWorkUnitsResponse.Builder()
        // A null payload leaves every builder member unset before correctErrors and build run.
        if (payload != null) {
            deserializeGetWorkUnitsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
