/*
 * Holds both halves of response parsing for AssumeDecoratedRoleWithSAML. The error path reads the
 * restJson1 error envelope, picks an exception deserializer by error code, attaches response
 * metadata and throws. The success path reads four credential members from the JSON body into the
 * response builder. The operation deserializer calls the error path first when the status is not a
 * success, and the body parser otherwise.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.AssumeDecoratedRoleWithSamlResponse
import aws.sdk.kotlin.services.lakeformation.model.LakeFormationException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwAssumeDecoratedRoleWithSamlError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes on its response, so each exception deserializer
    // and the metadata step receive both.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic exception is thrown with the
        // parse failure as its cause and metadata set without error details.
        throw LakeFormationException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }
    // Codes must match these strings exactly. Any other code, including a missing one, yields a
    // generic LakeFormationException that carries the server's message.
    val ex = when(errorDetails.code) {
        "EntityNotFoundException" -> EntityNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationTimeoutException" -> OperationTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LakeFormationException(errorDetails.message)
    }
    // Metadata is attached whichever branch built the exception.
    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}

internal fun deserializeAssumeDecoratedRoleWithSAMLOperationBody(builder: AssumeDecoratedRoleWithSamlResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessKeyId"))
    val EXPIRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Expiration"))
    val SECRETACCESSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretAccessKey"))
    val SESSIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SessionToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACCESSKEYID_DESCRIPTOR)
            field(EXPIRATION_DESCRIPTOR)
            field(SECRETACCESSKEY_DESCRIPTOR)
            field(SESSIONTOKEN_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@ while (true) {
        when (findNextFieldIndex()) {
            ACCESSKEYID_DESCRIPTOR.index -> builder.accessKeyId = deserializeString()
            // Expiration arrives as epoch seconds, so a value of 3600 becomes the instant one hour
            // after the epoch.
            EXPIRATION_DESCRIPTOR.index -> builder.expiration = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            SECRETACCESSKEY_DESCRIPTOR.index -> builder.secretAccessKey = deserializeString()
            SESSIONTOKEN_DESCRIPTOR.index -> builder.sessionToken = deserializeString()
            // Members are assigned as they arrive, so their order in the JSON does not matter;
            // absent members stay unset on the builder.
            null -> break@loop
            else -> skipValue()
        }
    }
}
}
