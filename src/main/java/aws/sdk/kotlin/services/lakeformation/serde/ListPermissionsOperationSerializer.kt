/*
 * Turns a ListPermissionsRequest into an HTTP POST to /ListPermissions with a JSON body. The
 * serializer class sets the method and path, then calls serializeListPermissionsOperationBody for
 * the payload. That function describes the seven top-level JSON members, writes only the request
 * properties that are non-null into one JSON object, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ListPermissionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class ListPermissionsOperationSerializer : HttpSerializer.NonStreaming<ListPermissionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListPermissionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/ListPermissions"
        }

        val payload = serializeListPermissionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not Empty, and setMissing keeps any
        // Content-Type value already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListPermissionsOperationBody(context: ExecutionContext, input: ListPermissionsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON member name with a serial kind. The same instances are
    // registered in OBJ_DESCRIPTOR and passed to the field calls below, so a member written below
    // needs a matching descriptor here.
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val INCLUDERELATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IncludeRelated"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Principal"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Resource"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(INCLUDERELATED_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }

    // A null property is skipped rather than written as JSON null, so a request with every
    // property null yields an object with no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        input.includeRelated?.let { field(INCLUDERELATED_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Principal and Resource are written as nested JSON objects by their own document
        // serializer functions.
        input.principal?.let { field(PRINCIPAL_DESCRIPTOR, it, ::serializeDataLakePrincipalDocument) }
        input.resource?.let { field(RESOURCE_DESCRIPTOR, it, ::serializeResourceDocument) }
        // The enum is written through its value property rather than its Kotlin name.
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
