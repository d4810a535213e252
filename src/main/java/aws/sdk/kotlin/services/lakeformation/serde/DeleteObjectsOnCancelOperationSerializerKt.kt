/*
 * Encodes a DeleteObjectsOnCancelRequest as a JSON object for the request body. Field descriptors
 * map each model property to its JSON key and are rebuilt on every call. The struct is then
 * written field by field, and the finished bytes are returned.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DeleteObjectsOnCancelRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteObjectsOnCancelOperationBody(context: ExecutionContext, input: DeleteObjectsOnCancelRequest): ByteArray {
    val serializer = JsonSerializer()
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val OBJECTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Objects"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    val TRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TransactionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(OBJECTS_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
        field(TRANSACTIONID_DESCRIPTOR)
    }

    // Null properties are left out rather than written as JSON null, and keys appear in the order
    // of the calls below; e.g. databaseName "db" and tableName "t" with all else null gives
    // {"DatabaseName":"db","TableName":"t"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        // A non-null but empty objects list still writes "Objects": [], and each element is
        // written through serializeVirtualObjectDocument.
        if (input.objects != null) {
            listField(OBJECTS_DESCRIPTOR) {
                for (el0 in input.objects) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeVirtualObjectDocument))
                }
            }
        }
        input.tableName?.let { field(TABLENAME_DESCRIPTOR, it) }
        input.transactionId?.let { field(TRANSACTIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
