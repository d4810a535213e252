/*
 * Writes an ExternalFilteringConfiguration as a JSON object on a serializer supplied by the
 * caller. It is the write-side counterpart of deserializeExternalFilteringConfigurationDocument.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ExternalFilteringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExternalFilteringConfigurationDocument(serializer: Serializer, input: ExternalFilteringConfiguration) {
    val AUTHORIZEDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AuthorizedTargets"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZEDTARGETS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both fields are written without null checks. An empty authorizedTargets still writes
        // "AuthorizedTargets":[], and each target is written as a string in list order.
        listField(AUTHORIZEDTARGETS_DESCRIPTOR) {
            for (el0 in input.authorizedTargets) {
                serializeString(el0)
            }
        }
        // Status is written as its value string.
        field(STATUS_DESCRIPTOR, input.status.value)
    }
}
