/*
 * Reads a ResourceInfo JSON object into its builder. LastModified is decoded as an epoch-seconds
 * timestamp, ResourceArn and RoleArn are read as strings, and any other key is skipped.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ResourceInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeResourceInfoDocument(deserializer: Deserializer): ResourceInfo {
    val builder = ResourceInfo.Builder()
    val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModified"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTMODIFIED_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Members may arrive in any order. Each match assigns the builder property, so a key
            // repeated in the object keeps its last value.
            when (findNextFieldIndex()) {
                // LastModified is expected as epoch seconds. For example, the JSON number 100
                // becomes the instant 100 seconds after the epoch.
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // A null index marks the end of the object and leaves the loop. Unknown keys fall
                // to else and are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build(). Any member absent from the JSON was never assigned by the
    // loop.
    return builder.also { it.correctErrors() }.build()
}
