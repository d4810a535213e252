/*
 * Converts a StartTransaction HTTP call into a StartTransactionResponse, handing any non-success
 * status to throwStartTransactionError.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.StartTransactionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartTransactionOperationDeserializer : HttpDeserializer.NonStreaming<StartTransactionResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartTransactionResponse {
        // throwStartTransactionError returns Nothing, so execution never continues past it when
        // the status is a failure.
        if (!call.response.status.isSuccess()) {
            throwStartTransactionError(context, call, payload)
        }

        val builder = StartTransactionResponse.Builder()

        // With no payload the builder stays empty, but correctErrors and build still run, in that
        // order.
        if (payload != null) {
            deserializeStartTransactionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
