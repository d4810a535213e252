/*
 * Reads one TransactionDescription from a JSON object supplied by an already positioned
 * Deserializer, not from raw bytes as the error readers do. Four keys map onto the builder: two
 * timestamps read as epoch seconds, the id read as a string, and the status read as a string and
 * mapped through TransactionStatus.fromValue; all other keys are skipped. Once the object ends,
 * the builder is corrected and built.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.TransactionDescription
import aws.sdk.kotlin.services.lakeformation.model.TransactionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeTransactionDescriptionDocument(deserializer: Deserializer): TransactionDescription {
    val builder = TransactionDescription.Builder()
    val TRANSACTIONENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("TransactionEndTime"))
    val TRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TransactionId"))
    val TRANSACTIONSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("TransactionStartTime"))
    val TRANSACTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TransactionStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRANSACTIONENDTIME_DESCRIPTOR)
        field(TRANSACTIONID_DESCRIPTOR)
        field(TRANSACTIONSTARTTIME_DESCRIPTOR)
        field(TRANSACTIONSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // In epoch-seconds format, a JSON number such as 1700000000 becomes the Instant
                // whose epochSeconds is 1700000000, which is how the tests compare these times.
                TRANSACTIONENDTIME_DESCRIPTOR.index -> builder.transactionEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TRANSACTIONID_DESCRIPTOR.index -> builder.transactionId = deserializeString()
                TRANSACTIONSTARTTIME_DESCRIPTOR.index -> builder.transactionStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TRANSACTIONSTATUS_DESCRIPTOR.index -> builder.transactionStatus = TransactionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build; a key missing from the object leaves its field unset going
    // into that step.
    return builder.also { it.correctErrors() }.build()
}
