/*
 * Turns the reply to a create-opt-in call into a CreateLakeFormationOptInResponse. A non-success
 * status goes to throwCreateLakeFormationOptInError, which always throws. A success yields a
 * response built without reading any body bytes.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.CreateLakeFormationOptInResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateLakeFormationOptInOperationDeserializer : HttpDeserializer.NonStreaming<CreateLakeFormationOptInResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLakeFormationOptInResponse {
            if (!call.response.status.isSuccess()) {
                throwCreateLakeFormationOptInError(context, call, payload)
            }
            val builder = CreateLakeFormationOptInResponse.Builder()

            // The payload is never parsed here, so a successful reply carries no fields taken from
            // the body.
            builder.correctErrors()

            return builder.build()
        }
}
