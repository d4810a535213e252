/*
 * Builds the JSON body for an update-table-storage-optimizer request and returns it as bytes. Each
 * descriptor pairs a request property with its JSON key. The struct block writes only the
 * properties that are non-null on the input, so a missing property is left out of the output
 * rather than written as null. The optimizer config is written as an object of objects: the outer
 * keys come from each key's value string, and the inner entries copy the nested map unchanged.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.UpdateTableStorageOptimizerRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateTableStorageOptimizerOperationBody(context: ExecutionContext, input: UpdateTableStorageOptimizerRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
        val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
        val STORAGEOPTIMIZERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("StorageOptimizerConfig"))
        // This descriptor has no serial name because each inner object is named by the outer map
        // key passed to mapEntry.
        val STORAGEOPTIMIZERCONFIG_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
        val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
        // Only the four top-level fields are registered here. The inner map descriptor is used
        // directly by mapEntry.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CATALOGID_DESCRIPTOR)
            field(DATABASENAME_DESCRIPTOR)
            field(STORAGEOPTIMIZERCONFIG_DESCRIPTOR)
            field(TABLENAME_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
            input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
            input.storageOptimizerConfig?.let { mapField(STORAGEOPTIMIZERCONFIG_DESCRIPTOR) {
                for ((key, value) in input.storageOptimizerConfig) {
                    // each optimizer type maps to a nested string map
                    mapEntry(key.value, STORAGEOPTIMIZERCONFIG_C0_DESCRIPTOR) {
                        for ((key1, value1) in value) {
                            entry(key1, value1)
                        }
                    }
                }
            } }
            input.tableName?.let { field(TABLENAME_DESCRIPTOR, it) }
        }
    }
    // The bytes are read only after the struct block has closed, so they hold the complete JSON
    // object.
    return serializer.toByteArray()
}
