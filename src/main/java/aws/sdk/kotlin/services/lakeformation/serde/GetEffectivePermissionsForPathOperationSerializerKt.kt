/*
 * Encodes a GetEffectivePermissionsForPathRequest as one flat JSON object and returns it as bytes.
 * The field descriptors pair each request property with its JSON key and kind, and the object
 * descriptor groups them so the serializer knows the struct's shape.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.GetEffectivePermissionsForPathRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The descriptors are rebuilt on every call, and the run block only scopes them; the result is the
 * serializer's buffer after the struct has been closed.
 */
internal fun serializeGetEffectivePermissionsForPathOperationBody(context: ExecutionContext, input: GetEffectivePermissionsForPathRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
    
        val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
        val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
        val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CATALOGID_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            field(RESOURCEARN_DESCRIPTOR)
        }
    
        val structSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
        // Null properties are skipped rather than written as JSON null, so a request with every
        // property null encodes as an empty object.
        input.catalogId?.let { structSerializer.field(CATALOGID_DESCRIPTOR, it) }
        input.maxResults?.let { structSerializer.field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { structSerializer.field(NEXTTOKEN_DESCRIPTOR, it) }
        input.resourceArn?.let { structSerializer.field(RESOURCEARN_DESCRIPTOR, it) }
        // endStruct must run before toByteArray so that the closing brace is part of the returned
        // bytes.
        structSerializer.endStruct()
    }
    return serializer.toByteArray()
}
