/*
 * Builds an AlreadyExistsException from an HTTP error response. The exception builder is filled
 * from the raw payload by deserializeAlreadyExistsExceptionError, and the result is built after
 * correctErrors.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.AlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<AlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AlreadyExistsException {
        val response = call.response
        var builder = AlreadyExistsException.Builder()

        // With a null payload the error parser is skipped, and the exception is built from an
        // empty builder.
        if (payload != null) {
            deserializeAlreadyExistsExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
