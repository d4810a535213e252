/*
 * Reads an ExternalFilteringConfiguration from a JSON object on a deserializer supplied by the
 * caller. Fields are visited in whatever order they appear: AuthorizedTargets becomes a list of
 * strings, Status is mapped to an EnableStatus, and unknown keys are skipped. The builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.EnableStatus
import aws.sdk.kotlin.services.lakeformation.model.ExternalFilteringConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExternalFilteringConfigurationDocument(deserializer: Deserializer): ExternalFilteringConfiguration {
    val builder = ExternalFilteringConfiguration.Builder()
    val AUTHORIZEDTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AuthorizedTargets"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZEDTARGETS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the same deserializer the struct is using, so the
                // element loop consumes the array in place before the field loop moves on to the
                // next key.
                AUTHORIZEDTARGETS_DESCRIPTOR.index -> builder.authorizedTargets = deserializer.deserializeList(AUTHORIZEDTARGETS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null elements are rejected. For ["a", null], a is added and then
                        // DeserializationException is thrown, so no partial list reaches the
                        // builder.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'AuthorizedTargets'.")
                        }
                    }
                    col0
                }
                // The raw string is passed to EnableStatus.fromValue, which decides what a value
                // outside the known set turns into.
                STATUS_DESCRIPTOR.index -> builder.status = EnableStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.also { it.correctErrors() }.build()
}
