/*
 * Reads a JSON object into ExecutionStatistics, taking three long-valued counters and discarding
 * other keys.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ExecutionStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExecutionStatisticsDocument(deserializer: Deserializer): ExecutionStatistics {
    val builder = ExecutionStatistics.Builder()
    // All three members are declared SerialKind.Long and read with deserializeLong, so their
    // values are held as 64-bit integers.
    val AVERAGEEXECUTIONTIMEMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("AverageExecutionTimeMillis"))
    val DATASCANNEDBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("DataScannedBytes"))
    val WORKUNITSEXECUTEDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("WorkUnitsExecutedCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVERAGEEXECUTIONTIMEMILLIS_DESCRIPTOR)
        field(DATASCANNEDBYTES_DESCRIPTOR)
        field(WORKUNITSEXECUTEDCOUNT_DESCRIPTOR)
    }
    // For {"DataScannedBytes":1048576,"Note":"x"}, the loop sets dataScannedBytes to 1048576L,
    // skips Note and leaves the other two counters unset. A null from findNextFieldIndex ends the
    // loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AVERAGEEXECUTIONTIMEMILLIS_DESCRIPTOR.index -> builder.averageExecutionTimeMillis = deserializeLong()
                DATASCANNEDBYTES_DESCRIPTOR.index -> builder.dataScannedBytes = deserializeLong()
                WORKUNITSEXECUTEDCOUNT_DESCRIPTOR.index -> builder.workUnitsExecutedCount = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder just before build, as in the other document readers.
    return builder.also { it.correctErrors() }.build()
}
