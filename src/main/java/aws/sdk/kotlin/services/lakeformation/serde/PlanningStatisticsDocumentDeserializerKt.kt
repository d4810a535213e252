/*
 * Reads a PlanningStatistics structure from a Deserializer into a builder, then applies
 * correctErrors and builds it. The four recognised fields are all longs matched by their JSON
 * names. Any other field is skipped, so a response with extra keys still parses. A field missing
 * from the input is never assigned on the builder.
 */
@file:JvmName("PlanningStatisticsDocumentDeserializerKt")

package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.PlanningStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializePlanningStatisticsDocument(deserializer: Deserializer): PlanningStatistics {
    val builder = PlanningStatistics.Builder()
    val ESTIMATEDDATATOSCANBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("EstimatedDataToScanBytes"))
    val PLANNINGTIMEMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("PlanningTimeMillis"))
    val QUEUETIMEMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("QueueTimeMillis"))
    val WORKUNITSGENERATEDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("WorkUnitsGeneratedCount"))
    // Adding the fields here fixes their indices, and the when branches match on those indices
    // rather than on the order of keys in the input.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ESTIMATEDDATATOSCANBYTES_DESCRIPTOR)
        field(PLANNINGTIMEMILLIS_DESCRIPTOR)
        field(QUEUETIMEMILLIS_DESCRIPTOR)
        field(WORKUNITSGENERATEDCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each value is read as a Long. For example, "EstimatedDataToScanBytes": 1048576
                // sets estimatedDataToScanBytes to 1048576L.
                ESTIMATEDDATATOSCANBYTES_DESCRIPTOR.index -> builder.estimatedDataToScanBytes = deserializeLong()
                PLANNINGTIMEMILLIS_DESCRIPTOR.index -> builder.planningTimeMillis = deserializeLong()
                QUEUETIMEMILLIS_DESCRIPTOR.index -> builder.queueTimeMillis = deserializeLong()
                WORKUNITSGENERATEDCOUNT_DESCRIPTOR.index -> builder.workUnitsGeneratedCount = deserializeLong()
                // null means no fields remain in the object, and this break is the only exit from
                // the while (true) loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every recognised field has had its chance to be assigned.
    builder.correctErrors()
    return builder.build()
}
