/*
 * Builds a ConcurrentModificationException from an error response. throwCommitTransactionError
 * calls it when the error code matches that name.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ConcurrentModificationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConcurrentModificationExceptionDeserializer : HttpDeserializer.NonStreaming<ConcurrentModificationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConcurrentModificationException {
        val _response = call.response
        val builder = ConcurrentModificationException.Builder()

        // Only the body is read, never headers or status. With a null payload, the exception is
        // built from an empty builder.
        payload?.also {
            deserializeConcurrentModificationExceptionError(builder, it)
        }

        // correctErrors runs before build, whether or not the builder was filled.
        builder.correctErrors()
        return builder.build()
    }
}
