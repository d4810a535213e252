package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ListPermissionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListPermissionsOperationDeserializer() : HttpDeserializer.NonStreaming<ListPermissionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPermissionsResponse {
        // Non-2xx responses never reach the builder, because the error function always throws.
        if (!call.response.status.isSuccess()) {
            throwListPermissionsError(context, call, payload)
        }

        val builder = ListPermissionsResponse.Builder()

        // A null payload yields a response holding only builder defaults.
        if (payload != null) {
            deserializeListPermissionsOperationBody(builder, payload)
        }

        return builder.apply { correctErrors() }.build()
    }

}
