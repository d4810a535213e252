/*
 * Reads a LakeFormationOptInsInfo from a JSON object on a deserializer supplied by the caller.
 * Three of its fields are nested structures, and each is handed to its own document deserializer
 * on the same stream. LastModified is a timestamp, LastUpdatedBy is a plain string, and unknown
 * keys are skipped.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LakeFormationOptInsInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLakeFormationOptInsInfoDocument(deserializer: Deserializer): LakeFormationOptInsInfo {
    val builder = LakeFormationOptInsInfo.Builder()
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Condition"))
    val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModified"))
    val LASTUPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastUpdatedBy"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Principal"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Resource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(LASTMODIFIED_DESCRIPTOR)
        field(LASTUPDATEDBY_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializers read from the same deserializer, so each must consume
                // exactly its own object for the field loop to continue at the next key.
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializeConditionDocument(deserializer)
                // LastModified is read as epoch seconds, so a JSON number such as 12.5 means
                // twelve and a half seconds after the epoch.
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDBY_DESCRIPTOR.index -> builder.lastUpdatedBy = deserializeString()
                PRINCIPAL_DESCRIPTOR.index -> builder.principal = deserializeDataLakePrincipalDocument(deserializer)
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeResourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the JSON stay unset until correctErrors runs, just before build.
    return builder.also { it.correctErrors() }.build()
}
