/*
 * Builds the InternalServiceException used by the operation error paths, reading its message from
 * the JSON error body when a payload exists.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.InternalServiceException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServiceExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServiceException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServiceException {
        val _response = call.response
        val builder = InternalServiceException.Builder()

        // Without a payload, the exception is built with no message set.
        payload?.also {
            deserializeInternalServiceExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
