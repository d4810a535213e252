/*
 * Turns one JSON object into a PrincipalPermissions value. It walks the object key by key with the
 * Smithy deserializer and fills a builder as each key is matched. The Principal struct goes to
 * deserializeDataLakePrincipalDocument on the same deserializer. The Permissions array is built
 * locally. Once the object ends, the builder gets correctErrors and then build.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.Permission
import aws.sdk.kotlin.services.lakeformation.model.PrincipalPermissions
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePrincipalPermissionsDocument(deserializer: Deserializer): PrincipalPermissions {
    val builder = PrincipalPermissions.Builder()
    // These descriptors are rebuilt on every call. A key can only be matched once its descriptor
    // is registered in OBJ_DESCRIPTOR.
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Permissions"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Principal"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERMISSIONS_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, which marks the end of the
        // object. Any key not registered above reaches skipValue and is ignored rather than
        // failing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions =
                    deserializer.deserializeList(PERMISSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Permission>()
                        while (hasNextElement()) {
                            // Each element must carry a value. For example, ["SELECT", null]
                            // throws a DeserializationException at the second entry instead of
                            // dropping it. Each string is passed through Permission.fromValue.
                            val el0 = if (nextHasValue()) { deserializeString().let { Permission.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'Permissions'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                PRINCIPAL_DESCRIPTOR.index -> builder.principal = deserializeDataLakePrincipalDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read and before build.
    builder.correctErrors()
    return builder.build()
}
