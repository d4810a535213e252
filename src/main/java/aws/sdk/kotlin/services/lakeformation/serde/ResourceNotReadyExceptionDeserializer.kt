/*
 * Builds a ResourceNotReadyException from an HTTP error response. When a body is present, it is
 * handed to the JSON error reader to fill the builder.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ResourceNotReadyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceNotReadyExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotReadyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotReadyException {
        val _response = call.response
        val builder = ResourceNotReadyException.Builder()

        // A null payload skips parsing, so the exception is still built, only without a message.
        payload?.also {
            deserializeResourceNotReadyExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
