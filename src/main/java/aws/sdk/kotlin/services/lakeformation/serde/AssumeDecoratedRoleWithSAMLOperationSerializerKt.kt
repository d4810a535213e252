/*
 * Writes an AssumeDecoratedRoleWithSamlRequest as a JSON object with up to four members and
 * returns the encoded bytes. The request serializer calls it to fill the request body.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.AssumeDecoratedRoleWithSamlRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssumeDecoratedRoleWithSAMLOperationBody(context: ExecutionContext, input: AssumeDecoratedRoleWithSamlRequest): ByteArray {
    val serializer = JsonSerializer()
    // DurationSeconds is written as a JSON integer, and the other three members as strings.
    val DURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DurationSeconds"))
    val PRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrincipalArn"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SAMLASSERTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SAMLAssertion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DURATIONSECONDS_DESCRIPTOR)
            field(PRINCIPALARN_DESCRIPTOR)
            field(ROLEARN_DESCRIPTOR)
            field(SAMLASSERTION_DESCRIPTOR)
        }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as JSON null, so a request with
        // every property null gives an object with no members.
        input.durationSeconds?.let { field(DURATIONSECONDS_DESCRIPTOR, it) }
        input.principalArn?.let { field(PRINCIPALARN_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.samlAssertion?.let { field(SAMLASSERTION_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
