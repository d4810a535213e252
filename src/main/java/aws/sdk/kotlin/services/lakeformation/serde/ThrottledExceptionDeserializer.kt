/*
 * Builds a ThrottledException from an HTTP error response: an empty builder is filled from the
 * body bytes by deserializeThrottledExceptionError, then correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ThrottledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ThrottledExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottledException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottledException {
        val _response = call.response
        val builder = ThrottledException.Builder()

        // With a null payload nothing is parsed, and the exception is built with no message.
        payload?.also {
            deserializeThrottledExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
