/*
 * Writes a QueryPlanningContext as a JSON object through the caller's Serializer. DatabaseName is
 * always written. The other four members are written only when they are non-null, so an absent
 * value leaves its key out rather than writing a JSON null.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.QueryPlanningContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeQueryPlanningContextDocument(serializer: Serializer, input: QueryPlanningContext) {
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val QUERYASOFTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("QueryAsOfTime"))
    val QUERYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("QueryParameters"))
    val TRANSACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TransactionId"))
    // The descriptors are rebuilt on every call. Each one pairs a serial kind with the JSON key
    // that the struct body below writes under.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOGID_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(QUERYASOFTIME_DESCRIPTOR)
        field(QUERYPARAMETERS_DESCRIPTOR)
        field(TRANSACTIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.catalogId?.let { field(CATALOGID_DESCRIPTOR, it) }
        // DatabaseName is passed with no null check, so it is the one key present in every output
        // object.
        field(DATABASENAME_DESCRIPTOR, input.databaseName)
        // The timestamp is sent as whole epoch seconds. For example, an instant 100.7 seconds
        // after the epoch is written as 100, so any sub-second part is lost.
        input.queryAsOfTime?.let { field(QUERYASOFTIME_DESCRIPTOR, it.epochSeconds) }
        // A null map leaves the key out entirely. A present but empty map still writes
        // QueryParameters as {}. Entries are written in the map's own iteration order.
        input.queryParameters?.let { input0 ->
            mapField(QUERYPARAMETERS_DESCRIPTOR) {
                for ((k0, v0) in input0) {
                    entry(k0, v0)
                }
            }
        }
        input.transactionId?.let { field(TRANSACTIONID_DESCRIPTOR, it) }
    }
}
