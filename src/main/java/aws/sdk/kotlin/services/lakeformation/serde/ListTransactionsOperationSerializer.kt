/*
 * Builds the HTTP request for ListTransactions: a POST to the fixed path /ListTransactions whose
 * body is a JSON object produced by serializeListTransactionsOperationBody. The serializer class
 * sets the method, path and body, and adds a JSON Content-Type only when the body is not empty.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ListTransactionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListTransactionsOperationSerializer : HttpSerializer.NonStreaming<ListTransactionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTransactionsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/ListTransactions"
        val payload = serializeListTransactionsOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // setMissing leaves a Content-Type already present on the builder unchanged.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}

/**
 * Writes the four optional request members as one JSON object, using each descriptor's name as the
 * key.
 */
private fun serializeListTransactionsOperationBody(context: ExecutionContext, input: ListTransactionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val STATUSFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusFilter"))
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(CATALOGID_DESCRIPTOR)
        builder.field(MAXRESULTS_DESCRIPTOR)
        builder.field(NEXTTOKEN_DESCRIPTOR)
        builder.field(STATUSFILTER_DESCRIPTOR)
        builder.build()
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the object rather than written as null; for example, a
        // request with only maxResults = 10 serializes to {"MaxResults":10}, and one with no
        // members set serializes to {}.
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The enum is written as its string value, not as the Kotlin object.
        input.statusFilter?.let { field(STATUSFILTER_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
