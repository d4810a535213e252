/*
 * Builds the InvalidInputException thrown by the operation error paths, taking its message from
 * the JSON error body when one was received.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.InvalidInputException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidInputExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidInputException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidInputException {
        val _response = call.response
        val builder = InvalidInputException.Builder()

        // A null payload leaves the message unset, but the exception is still built.
        payload?.also {
            deserializeInvalidInputExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
