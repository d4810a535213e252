/*
 * Writes the externalDataFilteringAllowList of a DataLakeSettings into a list field, one nested
 * struct per element, as a callback handed to a list serializer.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DataLakeSettings
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class DataLakeSettingsDocumentSerializerSerializeDataLakeSettingsDocumentClosure1x9(private val input: DataLakeSettings) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        for(el0 in input.externalDataFilteringAllowList) {
            // Each principal is written as a nested struct by serializeDataLakePrincipalDocument,
            // in list order.
            listField.serializeSdkSerializable(el0.asSdkSerializable(::serializeDataLakePrincipalDocument))
        }
    }
}
