/*
 * Writes the createTableDefaultPermissions list of a DataLakeSettings into a list field, one
 * nested struct per element, as a callback handed to a list serializer.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DataLakeSettings
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class DataLakeSettingsDocumentSerializerSerializeDataLakeSettingsDocumentClosure1x4(private val input: DataLakeSettings) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        for(el0 in input.createTableDefaultPermissions) {
            // Each element is written as a nested struct by serializePrincipalPermissionsDocument,
            // in list order.
            listField.serializeSdkSerializable(el0.asSdkSerializable(::serializePrincipalPermissionsDocument))
        }
    }
}
