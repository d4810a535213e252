/*
 * Encodes a ListResourcesRequest as a JSON object, writing each member that is set and leaving out
 * null ones.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.ListResourcesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListResourcesOperationBody(context: ExecutionContext, input: ListResourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERCONDITIONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FilterConditionList"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERCONDITIONLIST_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null filter list omits the key. Otherwise each FilterCondition is written through its
        // own document serializer inside the array, so an empty list yields FilterConditionList:
        // [].
        input.filterConditionList?.let { input0 ->
            listField(FILTERCONDITIONLIST_DESCRIPTOR) {
                for (el0 in input0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterConditionDocument))
                }
            }
        }
        // MaxResults and NextToken follow the same omit-when-null rule; for example, setting only
        // nextToken gives a body with just the NextToken key.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The bytes returned here become the POST body built by ListResourcesOperationSerializer.
    return serializer.toByteArray()
}
