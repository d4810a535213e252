/*
 * Writes a PartitionValueList as an object with a single Values list field, serializing each
 * string of input.values as one list element.
 */
@file:JvmName("PartitionValueListDocumentSerializerKt")

package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.PartitionValueList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializePartitionValueListDocument(serializer: Serializer, input: PartitionValueList) {
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        listField(VALUES_DESCRIPTOR) {
            // Items are written in the list's own order, one serializeString call per item.
            for (listItem in input.values) {
                serializeString(listItem)
            }
        }
    }
}
