/*
 * Writes a ServiceIntegrationUnion as a JSON object whose only member, Redshift, is an array of
 * RedshiftScopeUnion objects.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ServiceIntegrationUnion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServiceIntegrationUnionDocument(serializer: Serializer, input: ServiceIntegrationUnion) {
    val REDSHIFT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Redshift"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REDSHIFT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown throws IllegalStateException through error(), so an unknown union cannot be
        // written.
        when (input) {
            is ServiceIntegrationUnion.Redshift -> listField(REDSHIFT_DESCRIPTOR) {
                for (el0 in input.value) {
                    // Each element goes through the RedshiftScopeUnion writer, which also throws
                    // on SdkUnknown. A single unknown element therefore fails the whole write.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRedshiftScopeUnionDocument))
                }
            }
            is ServiceIntegrationUnion.SdkUnknown -> error("Cannot serialize SdkUnknown")
        }
    }
}
