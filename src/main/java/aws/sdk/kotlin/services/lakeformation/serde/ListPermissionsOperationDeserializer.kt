/*
 * Converts a ListPermissions HTTP response into a ListPermissionsResponse or a thrown exception.
 * The deserializer class checks the status first and passes any non-success call to
 * throwListPermissionsError. That function maps three known error codes to specific exceptions and
 * every other code to a generic LakeFormationException. A successful body is read by
 * deserializeListPermissionsOperationBody into a builder, which is then built.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.LakeFormationException
import aws.sdk.kotlin.services.lakeformation.model.ListPermissionsResponse
import aws.sdk.kotlin.services.lakeformation.model.PrincipalResourcePermissions
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListPermissionsOperationDeserializer() : HttpDeserializer.NonStreaming<ListPermissionsResponse> {
    /**
     * A success response with no payload still yields a response, with no field set from the body.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListPermissionsResponse {
        // throwListPermissionsError returns Nothing, so for a failed status such as 404 control
        // never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwListPermissionsError(context, call, payload)
        }

        val builder = ListPermissionsResponse.Builder()

        if (payload != null) {
            deserializeListPermissionsOperationBody(builder, payload)
        }

        // correctErrors runs on the builder before build, after all body fields have been set.
        return builder.apply { correctErrors() }.build()
    }

}

/**
 * Works like the ListLakeFormationOptIns error path. The payload is wrapped into a copied call so
 * the exception deserializers read the body from the bytes in hand. A parse failure becomes a
 * LakeFormationException whose cause is the parse error and whose metadata has no error details.
 */
internal fun throwListPermissionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = LakeFormationException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Only InternalServiceException, InvalidInputException and OperationTimeoutException get their
    // own types here; any other code, AccessDeniedException included, falls through to the generic
    // exception below.
    when(errorDetails.code) {
        "InternalServiceException" -> {
            val err = InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails as AwsErrorDetails)
            throw err
        }
        "InvalidInputException" -> {
            val err = InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails as AwsErrorDetails)
            throw err
        }
        "OperationTimeoutException" -> {
            val err = OperationTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails as AwsErrorDetails)
            throw err
        }
    }

    val err = LakeFormationException(errorDetails.message)
    err.setAseErrorMetadata(wrappedResponse, errorDetails as AwsErrorDetails)
    throw err
}


internal fun deserializeListPermissionsOperationBody(builder: ListPermissionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are built on every call. Adding them to OBJ_DESCRIPTOR below gives each
    // one the index matched in the loop.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PRINCIPALRESOURCEPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PrincipalResourcePermissions"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PRINCIPALRESOURCEPERMISSIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is collected inside the deserializeList block and returned as its
                // value; a second PrincipalResourcePermissions key would replace the first list.
                PRINCIPALRESOURCEPERMISSIONS_DESCRIPTOR.index -> builder.principalResourcePermissions =
                    deserializer.deserializeList(PRINCIPALRESOURCEPERMISSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<PrincipalResourcePermissions>()
                        while(hasNextElement()) {
                            // A null element aborts the whole response, so [{...}, null] throws
                            // after reading one entry.
                            val el0 = if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'PrincipalResourcePermissions'.")
                            } else {
                                deserializePrincipalResourcePermissionsDocument(deserializer)
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null from findNextFieldIndex ends the object; keys not described above are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
