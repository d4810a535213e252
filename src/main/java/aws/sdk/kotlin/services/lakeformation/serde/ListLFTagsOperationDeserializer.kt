/*
 * Maps an HTTP response for ListLFTags to a ListLfTagsResponse. A non-success status is sent to
 * the throwing error mapper, and a success body is parsed into a builder.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ListLfTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLFTagsOperationDeserializer : HttpDeserializer.NonStreaming<ListLfTagsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLfTagsResponse {
        if (!call.response.status.isSuccess()) {
            throwListLFTagsError(context, call, payload)
        }

        val builder = ListLfTagsResponse.Builder()

        if (payload != null) {
            deserializeListLFTagsOperationBody(builder, payload)
        }

        // correctErrors runs on every success path, including when the payload was null and
        // nothing was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
