/*
 * Builds the PermissionTypeMismatchException for an HTTP error response. When a body is present,
 * its bytes are parsed into the builder by deserializePermissionTypeMismatchExceptionError, and
 * then correctErrors and build run.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.PermissionTypeMismatchException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PermissionTypeMismatchExceptionDeserializer : HttpDeserializer.NonStreaming<PermissionTypeMismatchException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PermissionTypeMismatchException {
        val response = call.response
        val builder = PermissionTypeMismatchException.Builder()
        // With no payload, the exception is still built, just without any fields taken from the
        // body.
        if (payload != null) {
            builder.apply { deserializePermissionTypeMismatchExceptionError(payload) }
        }
        builder.correctErrors()
        return builder.build()
    }
}
