/*
 * Builds the JSON request body for the DescribeLakeFormationIdentityCenterConfiguration call: a
 * one-field object descriptor drives the struct serializer, and the bytes it produces are returned
 * for the caller to attach as the HTTP body.
 */
@file:JvmName("DescribeLakeFormationIdentityCenterConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DescribeLakeFormationIdentityCenterConfigurationRequest
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeLakeFormationIdentityCenterConfigurationOperationBody(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: DescribeLakeFormationIdentityCenterConfigurationRequest): kotlin.ByteArray {
    val serializer = aws.smithy.kotlin.runtime.serde.json.JsonSerializer()
    val CATALOGID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("CatalogId"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build { field(CATALOGID_DESCRIPTOR) }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null catalogId writes no field at all, so the body is then an empty JSON object rather
        // than one holding a null.
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
