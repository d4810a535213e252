/*
 * Writes the parameters map of a DataLakeSettings as entries of a map field, as a callback handed
 * to a map serializer.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.DataLakeSettings
import aws.smithy.kotlin.runtime.serde.MapSerializer

internal class DataLakeSettingsDocumentSerializerSerializeDataLakeSettingsDocumentClosure1x5(private val input: DataLakeSettings) : (MapSerializer) -> Unit {
    override fun invoke(mapField: MapSerializer) {
        for((key0, value1) in input.parameters) {
            // One entry is written per pair in the map's iteration order, so an empty map gives an
            // empty field.
            mapField.entry(key0, value1)
        }
    }
}
