/*
 * Writes the trustedResourceOwners of a DataLakeSettings as plain strings in a list field, as a
 * callback handed to a list serializer.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DataLakeSettings
import aws.smithy.kotlin.runtime.serde.ListSerializer

internal class DataLakeSettingsDocumentSerializerSerializeDataLakeSettingsDocumentClosure1x6(private val input: DataLakeSettings) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        for(el0 in input.trustedResourceOwners) {
            // Each owner is written as a string, in list order.
            listField.serializeString(el0)
        }
    }
}
