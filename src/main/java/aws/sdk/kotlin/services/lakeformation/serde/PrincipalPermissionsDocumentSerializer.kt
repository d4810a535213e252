/*
 * Writes a PrincipalPermissions value as a JSON object. It uses the same Permissions and Principal
 * names that deserializePrincipalPermissionsDocument reads, so the two descriptor sets must stay
 * in step.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.PrincipalPermissions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePrincipalPermissionsDocument(serializer: Serializer, input: PrincipalPermissions) {
        val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Permissions"))
        val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Principal"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(PERMISSIONS_DESCRIPTOR)
            field(PRINCIPAL_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null principal is left out of the object, not written as JSON null. Principal is
            // emitted before Permissions here, whatever the descriptor order.
            input.principal?.let { field(PRINCIPAL_DESCRIPTOR, it, ::serializeDataLakePrincipalDocument) }
            // Permissions is written only when it is non-null. An empty list still produces an
            // empty array.
            if (input.permissions != null) {
                listField(PERMISSIONS_DESCRIPTOR) {
                    for (el0 in input.permissions) {
                        // Each Permission is written as its value string, which is the form the
                        // reader passes back to Permission.fromValue.
                        serializeString(el0.value)
                    }
                }
            }
        }
    }
