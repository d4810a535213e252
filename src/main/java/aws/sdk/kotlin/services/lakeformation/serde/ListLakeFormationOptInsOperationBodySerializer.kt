/*
 * Encodes a ListLakeFormationOptIns request as a JSON object that holds only the request fields
 * that are set, for use as the HTTP body. Four field descriptors name the JSON keys and their
 * kinds. An object descriptor groups them, and serializeStruct writes each non-null field. The
 * principal and resource values are passed to their own document serializers.
 */
@file:JvmName("ListLakeFormationOptInsOperationSerializerKt")

package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ListLakeFormationOptInsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
private val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Principal"))
private val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Resource"))

/**
 * Null fields are skipped rather than written as JSON null, so a request with maxResults = 10 and
 * every other field null yields {"MaxResults":10}.
 */
internal fun serializeListLakeFormationOptInsOperationBody(context: ExecutionContext, input: ListLakeFormationOptInsRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)

    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.principal?.let { field(PRINCIPAL_DESCRIPTOR, it, ::serializeDataLakePrincipalDocument) }
        input.resource?.let { field(RESOURCE_DESCRIPTOR, it, ::serializeResourceDocument) }
    }

    // The bytes are read only after serializeStruct has returned and the object is closed.
    return serializer.toByteArray()
}
