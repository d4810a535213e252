/*
 * Reads a ServiceIntegrationUnion from JSON. The Redshift member is an array whose elements are
 * each parsed as a RedshiftScopeUnion object. The first Redshift occurrence becomes the union's
 * value, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.RedshiftScopeUnion
import aws.sdk.kotlin.services.lakeformation.model.ServiceIntegrationUnion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceIntegrationUnionDocument(deserializer: Deserializer): ServiceIntegrationUnion {
    var value: ServiceIntegrationUnion? = null
    val REDSHIFT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Redshift"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REDSHIFT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A second Redshift key is skipped whole, keeping the first list. The null check
                // has to run before the list is read, or the duplicate would be parsed and replace
                // the value.
                REDSHIFT_DESCRIPTOR.index -> if (value != null) skipValue() else value = ServiceIntegrationUnion.Redshift(
                    deserializer.deserializeList(REDSHIFT_DESCRIPTOR) {
                        val col0 = mutableListOf<RedshiftScopeUnion>()
                        while (hasNextElement()) {
                            // Null elements are rejected, but an element object with no known
                            // member still parses, as RedshiftScopeUnion.SdkUnknown, and stays in
                            // the list. For example, [{}] gives a one-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeRedshiftScopeUnionDocument(deserializer)
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Redshift'.")
                            }
                        }
                        col0
                    },
                )
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // With no Redshift key at all, as in {}, the result is SdkUnknown rather than an exception.
    return value ?: ServiceIntegrationUnion.SdkUnknown
}
