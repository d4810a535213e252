/*
 * Reads a work unit range from a JSON struct. It loops over field indexes until the deserializer
 * reports none left and sends each recognised key to the matching builder property. Unknown keys
 * are skipped, so extra fields in the response do not fail the read. Any key absent from the input
 * leaves its builder property unset.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.WorkUnitRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeWorkUnitRangeDocument(deserializer: Deserializer): WorkUnitRange {
    val builder = WorkUnitRange.Builder()
    val WORKUNITIDMAX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("WorkUnitIdMax"))
    val WORKUNITIDMIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("WorkUnitIdMin"))
    val WORKUNITTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkUnitToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORKUNITIDMAX_DESCRIPTOR)
        field(WORKUNITIDMIN_DESCRIPTOR)
        field(WORKUNITTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder.
                WORKUNITIDMAX_DESCRIPTOR.index -> builder.workUnitIdMax = deserializeLong()
                WORKUNITIDMIN_DESCRIPTOR.index -> builder.workUnitIdMin = deserializeLong()
                WORKUNITTOKEN_DESCRIPTOR.index -> builder.workUnitToken = deserializeString()
                // A null index marks the end of the object and is the only way out of the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole struct has been consumed, just before the builder produces the
    // result.
    builder.correctErrors()
    return builder.build()
}
