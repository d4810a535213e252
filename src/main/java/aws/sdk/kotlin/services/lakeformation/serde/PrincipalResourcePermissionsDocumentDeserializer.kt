/*
 * Turns one JSON object into a PrincipalResourcePermissions value. It uses the same key-by-key
 * loop as the PrincipalPermissions reader, with eight registered fields. AdditionalDetails,
 * Condition, Principal and Resource are each handed to their own document reader on the shared
 * deserializer. LastUpdated and LastUpdatedBy are read inline, and the two permission arrays are
 * built locally. Unknown keys are skipped, and the builder is finished with correctErrors and
 * build when the object closes.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.Permission
import aws.sdk.kotlin.services.lakeformation.model.PrincipalResourcePermissions
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializePrincipalResourcePermissionsDocument(deserializer: Deserializer): PrincipalResourcePermissions {
    val builder = PrincipalResourcePermissions.Builder()
    val ADDITIONALDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AdditionalDetails"))
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Condition"))
    val LASTUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdated"))
    val LASTUPDATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastUpdatedBy"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Permissions"))
    val PERMISSIONSWITHGRANTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PermissionsWithGrantOption"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Principal"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Resource"))
    // To add a field, declare a descriptor and also register it here. Otherwise findNextFieldIndex
    // never returns its index and the key falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALDETAILS_DESCRIPTOR)
        field(CONDITION_DESCRIPTOR)
        field(LASTUPDATED_DESCRIPTOR)
        field(LASTUPDATEDBY_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
        field(PERMISSIONSWITHGRANTOPTION_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ADDITIONALDETAILS_DESCRIPTOR.index -> builder.additionalDetails = deserializeDetailsMapDocument(deserializer)
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializeConditionDocument(deserializer)
                // LastUpdated is read as epoch seconds, a numeric value rather than a date string.
                // For example, 1700000000.5 becomes an Instant half a second after second
                // 1700000000.
                LASTUPDATED_DESCRIPTOR.index -> builder.lastUpdated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDBY_DESCRIPTOR.index -> builder.lastUpdatedBy = deserializeString()
                // Permissions and PermissionsWithGrantOption are read by identical loops into
                // separate lists. A null element in either array throws, and the message names the
                // array it came from.
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions =
                    deserializer.deserializeList(PERMISSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Permission>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString().let { Permission.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'Permissions'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Permissions granted with the grant option are kept apart from plain Permissions.
                // Each Permission string is parsed the same way in both lists.
                PERMISSIONSWITHGRANTOPTION_DESCRIPTOR.index -> builder.permissionsWithGrantOption =
                    deserializer.deserializeList(PERMISSIONSWITHGRANTOPTION_DESCRIPTOR) {
                        val col0 = mutableListOf<Permission>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString().let { Permission.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'PermissionsWithGrantOption'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Principal and Resource are nested objects. Their readers consume the whole
                // sub-object before the loop asks for the next key.
                PRINCIPAL_DESCRIPTOR.index -> builder.principal = deserializeDataLakePrincipalDocument(deserializer)
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeResourceDocument(deserializer)
                // A null index means the object has closed, so the labeled break leaves the while
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after the loop exits, so keys can arrive in any order.
    builder.correctErrors()
    return builder.build()
}
