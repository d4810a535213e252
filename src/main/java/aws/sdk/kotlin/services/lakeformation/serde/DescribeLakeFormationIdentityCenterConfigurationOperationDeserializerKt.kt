/*
 * Handles both outcomes of the identity center configuration call. One function maps an error
 * reply to a typed exception and throws it; the other parses a success body into the response
 * builder. Both rely on descriptors whose indexes link JSON keys to builder fields. Nested objects
 * and list elements are read by other document readers that continue on the same deserializer.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DataLakePrincipal
import aws.sdk.kotlin.services.lakeformation.model.DescribeLakeFormationIdentityCenterConfigurationResponse
import aws.sdk.kotlin.services.lakeformation.model.LakeFormationException
import aws.sdk.kotlin.services.lakeformation.model.ServiceIntegrationUnion
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeLakeFormationIdentityCenterConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a rewrapped response and a copied call, so the exception
    // deserializers and the metadata step also receive the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that is not a readable restJson1 error produces a generic exception that has the
    // parse failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = LakeFormationException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Five codes map to their own exception deserializers. Any other code, such as
    // "ConcurrentModificationException", becomes a generic LakeFormationException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "EntityNotFoundException" -> EntityNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationTimeoutException" -> OperationTimeoutExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LakeFormationException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the response builder from a JSON body. Keys that are not present leave their fields unset,
 * and unknown keys are skipped.
 */
internal fun deserializeDescribeLakeFormationIdentityCenterConfigurationOperationBody(builder: DescribeLakeFormationIdentityCenterConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationArn"))
    val CATALOGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CatalogId"))
    val EXTERNALFILTERING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExternalFiltering"))
    val INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceArn"))
    val SERVICEINTEGRATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ServiceIntegrations"))
    val SHARERECIPIENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ShareRecipients"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARN_DESCRIPTOR)
        field(CATALOGID_DESCRIPTOR)
        field(EXTERNALFILTERING_DESCRIPTOR)
        field(INSTANCEARN_DESCRIPTOR)
        field(SERVICEINTEGRATIONS_DESCRIPTOR)
        field(SHARERECIPIENTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                CATALOGID_DESCRIPTOR.index -> builder.catalogId = deserializeString()
                // The nested reader is given the same deserializer, so it consumes the
                // ExternalFiltering object and leaves the stream at the next key.
                EXTERNALFILTERING_DESCRIPTOR.index -> builder.externalFiltering = deserializeExternalFilteringConfigurationDocument(deserializer)
                INSTANCEARN_DESCRIPTOR.index -> builder.instanceArn = deserializeString()
                // The list is rebuilt from scratch for each occurrence. An empty array [] yields
                // an empty list rather than null, and a null element, as in [{...}, null], throws
                // DeserializationException instead of being dropped.
                SERVICEINTEGRATIONS_DESCRIPTOR.index -> builder.serviceIntegrations = deserializer.deserializeList(SERVICEINTEGRATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceIntegrationUnion>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeServiceIntegrationUnionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ServiceIntegrations'.")
                        col0.add(el0)
                    }
                    col0
                }
                // ShareRecipients follows the same rules, with each element read by
                // deserializeDataLakePrincipalDocument.
                SHARERECIPIENTS_DESCRIPTOR.index -> builder.shareRecipients = deserializer.deserializeList(SHARERECIPIENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<DataLakePrincipal>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeDataLakePrincipalDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ShareRecipients'.")
                        col0.add(el0)
                    }
                    col0
                }
                // A null from findNextFieldIndex ends the object. There is no correctErrors call
                // here because the operation deserializer runs it after this function returns.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
