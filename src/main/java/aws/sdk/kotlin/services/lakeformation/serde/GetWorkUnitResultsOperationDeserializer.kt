/*
 * Turns a GetWorkUnitResults HTTP response into a response object, throwing through
 * throwGetWorkUnitResultsError on a non-success status.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetWorkUnitResultsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetWorkUnitResultsOperationDeserializer : HttpDeserializer.NonStreaming<GetWorkUnitResultsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetWorkUnitResultsResponse {
        if (!call.response.status.isSuccess()) {
            throwGetWorkUnitResultsError(context, call, payload)
        }

        val builder = GetWorkUnitResultsResponse.Builder()
        // The body is not parsed as JSON. The raw payload bytes become resultStream as they are,
        // and resultStream stays null when there is no body.
        builder.resultStream = payload

        builder.correctErrors()
        return builder.build()
    }
}
