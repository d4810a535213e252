/*
 * Builds a ConflictException from an error response, following the same pattern as the other error
 * deserializers.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val _response = call.response
        val builder = ConflictException.Builder()

        // The builder is filled only when a payload exists. With a null payload, the exception is
        // built from an empty builder after correctErrors.
        payload?.also {
            deserializeConflictExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
