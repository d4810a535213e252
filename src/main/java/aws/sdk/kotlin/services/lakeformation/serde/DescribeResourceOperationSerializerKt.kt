/*
 * Encodes a DescribeResourceRequest as a JSON object with the single key ResourceArn and returns
 * the bytes that DescribeResourceOperationSerializer sends.
 */
@file:JvmName("DescribeResourceOperationSerializerKt")

package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DescribeResourceRequest
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeResourceOperationBody(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: DescribeResourceRequest): kotlin.ByteArray {
    val serializer = aws.smithy.kotlin.runtime.serde.json.JsonSerializer()
    val RESOURCEARN_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ResourceArn"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build { field(RESOURCEARN_DESCRIPTOR) }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When resourceArn is null the key is left out, and the body is just an empty object.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
