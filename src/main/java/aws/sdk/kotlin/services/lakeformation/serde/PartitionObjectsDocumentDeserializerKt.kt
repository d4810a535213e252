/*
 * Reads a PartitionObjects structure from a generic Deserializer into a builder, one field at a
 * time. It recognises two list fields by their JSON names. Each element of Objects is passed to
 * deserializeTableObjectDocument, and each element of PartitionValues is read as a plain string.
 * Any other field is skipped, and a null element inside either list stops the read with a
 * DeserializationException. Once the struct ends, correctErrors runs on the builder before build,
 * so it sees every field that was read.
 */
@file:JvmName("PartitionObjectsDocumentDeserializerKt")

package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.PartitionObjects
import aws.sdk.kotlin.services.lakeformation.model.TableObject
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializePartitionObjectsDocument(deserializer: Deserializer): PartitionObjects {
    val builder = PartitionObjects.Builder()
    val OBJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Objects"))
    val PARTITIONVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PartitionValues"))
    // OBJ_DESCRIPTOR gives each field the index that findNextFieldIndex reports and that the when
    // branches match against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECTS_DESCRIPTOR)
        field(PARTITIONVALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null. Fields may arrive in any order, and
        // if a field repeats, the later value replaces the earlier one.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OBJECTS_DESCRIPTOR.index -> builder.objects = deserializer.deserializeList(OBJECTS_DESCRIPTOR) {
                    val col0 = mutableListOf<TableObject>()
                    while (hasNextElement()) {
                        // A JSON null element, as in [obj, null], is rejected instead of dropped,
                        // so the finished list never holds nulls.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Objects'.")
                        val el0 = deserializeTableObjectDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                PARTITIONVALUES_DESCRIPTOR.index -> builder.partitionValues = deserializer.deserializeList(PARTITIONVALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'PartitionValues'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after the whole object has been consumed.
    builder.correctErrors()
    return builder.build()
}
