/*
 * Turns an HTTP response to ListLFTagExpressions into a ListLfTagExpressionsResponse. A
 * non-success status goes to the error mapper, which always throws, and a success body is parsed
 * into a builder that is then finalized.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ListLfTagExpressionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLFTagExpressionsOperationDeserializer : HttpDeserializer.NonStreaming<ListLfTagExpressionsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLfTagExpressionsResponse {
        if (!call.response.status.isSuccess()) {
            throwListLFTagExpressionsError(context, call, payload)
        }

        val builder = ListLfTagExpressionsResponse.Builder()

        // A null payload still yields a response, with no body members read into the builder.
        if (payload != null) {
            deserializeListLFTagExpressionsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
