/*
 * Writes a StartQueryPlanningRequest as a JSON object with the keys QueryPlanningContext and
 * QueryString, returned as bytes for the request body.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.StartQueryPlanningRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeStartQueryPlanningOperationBody(context: ExecutionContext, input: StartQueryPlanningRequest): ByteArray {
    val serializer = JsonSerializer()
    val QUERYPLANNINGCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QueryPlanningContext"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryString"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYPLANNINGCONTEXT_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as null, and the context is
        // nested through serializeQueryPlanningContextDocument. For example, queryString "SELECT
        // 1" with no context gives {"QueryString":"SELECT 1"}.
        input.queryPlanningContext?.let { field(QUERYPLANNINGCONTEXT_DESCRIPTOR, it, ::serializeQueryPlanningContextDocument) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
    }
    // This runs after serializeStruct has closed the object, so the bytes hold the complete JSON.
    return serializer.toByteArray()
}
