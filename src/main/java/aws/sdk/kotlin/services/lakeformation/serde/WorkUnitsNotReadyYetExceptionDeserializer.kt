/*
 * Turns an HTTP error response into a WorkUnitsNotReadyYetException. A fresh builder is filled
 * from the JSON payload when there is one, then built.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.WorkUnitsNotReadyYetException
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@OptIn(InternalApi::class)
class WorkUnitsNotReadyYetExceptionDeserializer : HttpDeserializer.NonStreaming<WorkUnitsNotReadyYetException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): WorkUnitsNotReadyYetException {
        val response = call.response
        val builder = WorkUnitsNotReadyYetException.Builder()
        // With no payload, the exception is still built, but without any message read from a body.
        if (payload != null) {
            deserializeWorkUnitsNotReadyYetExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
