/*
 * Reads one JSON object into a StorageOptimizer. Each key found by findNextFieldIndex is routed to
 * the matching builder property, unknown keys are skipped, and the result is built once the object
 * closes. The Config map is read through a nested map deserializer into a fresh String-to-String
 * map, which then replaces builder.config whole.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.OptimizerType
import aws.sdk.kotlin.services.lakeformation.model.StorageOptimizer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeStorageOptimizerDocument(deserializer: Deserializer): StorageOptimizer {
    val builder = StorageOptimizer.Builder()
    val CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Config"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val LASTRUNDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastRunDetails"))
    val STORAGEOPTIMIZERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StorageOptimizerType"))
    val WARNINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Warnings"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIG_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(LASTRUNDETAILS_DESCRIPTOR)
        field(STORAGEOPTIMIZERTYPE_DESCRIPTOR)
        field(WARNINGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CONFIG_DESCRIPTOR.index -> {
                    // A new map is made each time the Config key is seen, so if the key appeared
                    // twice the later map would replace the earlier one rather than merging with
                    // it.
                    val col0 = mutableMapOf<String, String>()
        deserializer.deserializeMap(CONFIG_DESCRIPTOR) {
            while(hasNextEntry()) {
                val key0 = key()
                // An entry whose value nextHasValue reports as absent stops the whole read with
                // DeserializationException rather than storing an empty entry.
                val value0 = if (nextHasValue()) {
                    deserializeString()
                } else {
                    throw DeserializationException("Invalid server response, missing required field from 'Config'.")
                }

                col0[key0] = value0
            }
        }
                    builder.config = col0
                }
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                LASTRUNDETAILS_DESCRIPTOR.index -> builder.lastRunDetails = deserializeString()
                // The raw string is handed to OptimizerType.fromValue, so the builder holds the
                // enum form rather than the text.
                STORAGEOPTIMIZERTYPE_DESCRIPTOR.index -> builder.storageOptimizerType = OptimizerType.fromValue(deserializeString())
                WARNINGS_DESCRIPTOR.index -> builder.warnings = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
   // correctErrors runs on the filled builder before build, the same order the other readers here
   // use.
   builder.correctErrors()
    return builder.build()
}
