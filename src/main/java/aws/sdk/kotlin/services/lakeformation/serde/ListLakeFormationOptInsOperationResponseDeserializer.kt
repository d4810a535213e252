/*
 * Converts a ListLakeFormationOptIns HTTP response into its response type. A failed status goes to
 * the error mapper, and a successful non-null body is parsed into a builder that is then
 * finalized.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ListLakeFormationOptInsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListLakeFormationOptInsOperationDeserializer : HttpDeserializer.NonStreaming<ListLakeFormationOptInsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLakeFormationOptInsResponse {
        if (!call.response.status.isSuccess()) {
            throwListLakeFormationOptInsError(context, call, payload)
        }

        val builder = ListLakeFormationOptInsResponse.Builder()

        // A null payload skips parsing, and the response is built from an empty builder.
        if (payload != null) {
            deserializeListLakeFormationOptInsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
