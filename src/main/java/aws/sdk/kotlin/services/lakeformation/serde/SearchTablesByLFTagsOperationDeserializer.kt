/*
 * Turns a SearchTablesByLFTags HTTP response into a SearchTablesByLfTagsResponse. A non-success
 * status is sent to the error path before any body parsing happens.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.SearchTablesByLfTagsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SearchTablesByLFTagsOperationDeserializer : HttpDeserializer.NonStreaming<SearchTablesByLfTagsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SearchTablesByLfTagsResponse {
        // The error function's return type is Nothing, so on a non-success status control never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwSearchTablesByLFTagsError(context, call, payload)
        }

        val builder = SearchTablesByLfTagsResponse.Builder()

        // A null payload gives a response with no members set rather than an error.
        if (payload != null) {
            deserializeSearchTablesByLFTagsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
