/*
 * Builds a GetQueryStatisticsResponse from an HTTP call: non-success statuses go to
 * throwGetQueryStatisticsError, which never returns, and otherwise the JSON body, when present,
 * fills a builder.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetQueryStatisticsOperationDeserializer : HttpDeserializer.NonStreaming<GetQueryStatisticsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetQueryStatisticsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetQueryStatisticsError(context, call, payload)
        }
        val builder = GetQueryStatisticsResponse.Builder()
        // A null payload skips body parsing and builds a response with no fields set from the
        // body; correctErrors still runs before build.
        if (payload != null) {
            deserializeGetQueryStatisticsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
