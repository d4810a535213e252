/*
 * Builds an EntityNotFoundException from an error reply. When a payload is present, its fields are
 * filled from the JSON through deserializeEntityNotFoundExceptionError.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.EntityNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class EntityNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<EntityNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EntityNotFoundException {
        val _response = call.response
        val builder = EntityNotFoundException.Builder()

        // With a null payload, the exception is built with no message.
        payload?.also {
            deserializeEntityNotFoundExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
