/*
 * Builds the HTTP request for ExtendTransaction: a POST to a fixed path whose body is the JSON
 * bytes from serializeExtendTransactionOperationBody.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ExtendTransactionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ExtendTransactionOperationSerializer : HttpSerializer.NonStreaming<ExtendTransactionRequest> {
        override fun serialize(context: ExecutionContext, input: ExtendTransactionRequest): HttpRequestBuilder {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url.path.encoded = "/ExtendTransaction"
            val payload = serializeExtendTransactionOperationBody(context, input)
            builder.body = HttpBody.fromBytes(payload)
            // Content-Type is added only when the body is not Empty. setMissing keeps any
            // Content-Type value already present on the headers.
            if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
            }
            return builder
        }
}
