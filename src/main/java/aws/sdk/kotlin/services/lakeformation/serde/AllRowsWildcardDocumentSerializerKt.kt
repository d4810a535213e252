/*
 * Writes an AllRowsWildcard into the caller's serializer as an empty object, since the descriptor
 * declares no fields and the struct body writes none.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.AllRowsWildcard
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAllRowsWildcardDocument(serializer: Serializer, input: AllRowsWildcard) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
