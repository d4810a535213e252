/*
 * Reads one BatchPermissionsRequestEntry from a structured document, matching six JSON field names
 * through an object descriptor and filling a builder as each field appears. Nested structures
 * (Condition, Principal, Resource) go to their own deserializers and Id is read as a plain string.
 * The two permission fields are lists of strings, each converted through Permission.fromValue. The
 * builder is finished only after the field loop reaches the end of the struct.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.BatchPermissionsRequestEntry
import aws.sdk.kotlin.services.lakeformation.model.Permission
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBatchPermissionsRequestEntryDocument(deserializer: Deserializer): BatchPermissionsRequestEntry {
    val builder = BatchPermissionsRequestEntry.Builder()
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Condition"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    // Both permission fields are declared as lists, so deserializeList below gets a descriptor of
    // the matching kind.
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Permissions"))
    val PERMISSIONSWITHGRANTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PermissionsWithGrantOption"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Principal"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Resource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
        field(PERMISSIONSWITHGRANTOPTION_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may arrive in any order. If a name repeats, the later value overwrites the
            // earlier one on the builder, and unlisted names fall through to skipValue.
            when (findNextFieldIndex()) {
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializeConditionDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions =
                    deserializer.deserializeList(PERMISSIONS_DESCRIPTOR) {
                        // A fresh list is built for each occurrence. For input [] the loop never
                        // runs, and the builder gets an empty list rather than null.
                        val col0 = mutableListOf<Permission>()
                        while (hasNextElement()) {
                            // A null element fails the whole entry with DeserializationException
                            // instead of being dropped or stored. For example, ["ALL", null]
                            // throws on the second element.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Permissions'.")
                            }
                            // Each element is first read as a string and then mapped to a
                            // Permission, so list order is kept exactly as received.
                            val el0 = deserializeString().let { Permission.fromValue(it) }
                            col0.add(el0)
                        }
                        col0
                    }
                // Handled exactly like Permissions, but into its own list, so the two fields never
                // share elements.
                PERMISSIONSWITHGRANTOPTION_DESCRIPTOR.index -> builder.permissionsWithGrantOption =
                    deserializer.deserializeList(PERMISSIONSWITHGRANTOPTION_DESCRIPTOR) {
                        val col0 = mutableListOf<Permission>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'PermissionsWithGrantOption'.")
                            }
                            val el0 = deserializeString().let { Permission.fromValue(it) }
                            col0.add(el0)
                        }
                        col0
                    }
                PRINCIPAL_DESCRIPTOR.index -> builder.principal = deserializeDataLakePrincipalDocument(deserializer)
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeResourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after every field has been read, so it works on the complete builder state before
    // build.
    builder.correctErrors()
    return builder.build()
}
