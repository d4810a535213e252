/*
 * Writes one BatchPermissionsRequestEntry as a structured object through a smithy Serializer. A
 * descriptor is built for each member and registered in an object descriptor, and the entry's
 * fields are then emitted inside serializeStruct. Nested principal, resource and condition values
 * are handed to their own document serializers, and each permission list is written as plain
 * strings.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.BatchPermissionsRequestEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeBatchPermissionsRequestEntryDocument(serializer: Serializer, input: BatchPermissionsRequestEntry) {
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Condition"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Permissions"))
    val PERMISSIONSWITHGRANTOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PermissionsWithGrantOption"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Principal"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Resource"))
    // The object descriptor declares all six fields; the order in which they are actually written
    // comes from the serializeStruct block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
        field(PERMISSIONSWITHGRANTOPTION_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ID_DESCRIPTOR, input.id)
        // Optional nested structs are written only when non-null, so an absent principal, resource
        // or condition leaves no key at all.
        input.principal?.let { field(PRINCIPAL_DESCRIPTOR, it, ::serializeDataLakePrincipalDocument) }
        input.resource?.let { field(RESOURCE_DESCRIPTOR, it, ::serializeResourceDocument) }
        // A null list is omitted, while an empty non-null list still goes through listField and
        // the loop simply writes no items.
        if (input.permissions != null) {
            listField(PERMISSIONS_DESCRIPTOR) {
                for (permissionsItem in input.permissions) {
                    // Each permission is written by its value string rather than by the Kotlin
                    // enum name.
                    serializeString(permissionsItem.value)
                }
            }
        }
        input.condition?.let { field(CONDITION_DESCRIPTOR, it, ::serializeConditionDocument) }
        if (input.permissionsWithGrantOption != null) {
            listField(PERMISSIONSWITHGRANTOPTION_DESCRIPTOR) {
                for (permissionsWithGrantOptionItem in input.permissionsWithGrantOption) {
                    serializeString(permissionsWithGrantOptionItem.value)
                }
            }
        }
    }
}
