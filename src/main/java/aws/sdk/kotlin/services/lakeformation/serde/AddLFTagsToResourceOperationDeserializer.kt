/*
 * Turns the HTTP response of the add-tags operation into an AddLfTagsToResourceResponse. Any
 * non-success status is handed to throwAddLFTagsToResourceError, which never returns. For a
 * success, the body is parsed into a builder if it is present, and the builder then gets
 * correctErrors() before build().
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.AddLfTagsToResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AddLFTagsToResourceOperationDeserializer : HttpDeserializer.NonStreaming<AddLfTagsToResourceResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddLfTagsToResourceResponse {
        if (!call.response.status.isSuccess()) {
            throwAddLFTagsToResourceError(context, call, payload)
        }

        val builder = AddLfTagsToResourceResponse.Builder()

        if (payload != null) {
            deserializeAddLFTagsToResourceOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
