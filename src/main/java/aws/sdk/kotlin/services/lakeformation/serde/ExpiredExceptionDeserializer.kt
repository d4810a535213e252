/*
 * Builds the ExpiredException that the GetWorkUnitResults error path throws. When there is a JSON
 * error body, its message comes from that body; otherwise the builder is left empty.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ExpiredException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ExpiredExceptionDeserializer : HttpDeserializer.NonStreaming<ExpiredException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExpiredException {
        val _response = call.response
        val builder = ExpiredException.Builder()

        // With no body, no message is set, but the exception is still built.
        payload?.also {
            deserializeExpiredExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
