/*
 * Builds an AccessDeniedException from an error response by reading its fields from the payload
 * when one exists, then calls correctErrors() before build() in either case.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val _response = call.response
        val builder = AccessDeniedException.Builder()

        // With a null payload the builder keeps its initial values and is built unchanged.
        payload?.also {
            deserializeAccessDeniedExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
