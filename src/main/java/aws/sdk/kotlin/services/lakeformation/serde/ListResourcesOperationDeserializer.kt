/*
 * Turns a ListResources HTTP response into a ListResourcesResponse. A status that is not a success
 * is handed to throwListResourcesError. A successful body is parsed into a builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ListResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResourcesResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListResourcesError(context, call, payload)
        }
        val builder = ListResourcesResponse.Builder()
        // A null payload leaves every builder field unset, yet correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeListResourcesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
