/*
 * Turns a GetLFTagExpression HTTP response into a GetLfTagExpressionResponse. A status that is not
 * a success is routed to throwGetLfTagExpressionError. Otherwise a builder is filled from the JSON
 * body, if there is one, and then built.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetLfTagExpressionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetLFTagExpressionOperationDeserializer : HttpDeserializer.NonStreaming<GetLfTagExpressionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLfTagExpressionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // throwGetLfTagExpressionError returns Nothing, so execution never continues past this
            // call on an error status.
            throwGetLfTagExpressionError(context, call, payload)
        }
        val builder = GetLfTagExpressionResponse.Builder()
        // A null payload is not an error; the builder is simply left unfilled.
        if (payload != null) {
            deserializeGetLFTagExpressionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
