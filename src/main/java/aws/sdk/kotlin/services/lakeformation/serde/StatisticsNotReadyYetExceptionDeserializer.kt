/*
 * Turns an HTTP error response into a StatisticsNotReadyYetException. It fills a builder from the
 * JSON payload when there is one, then runs correctErrors and builds the exception.
 */
package aws.sdk.kotlin.services.lakeformation.serde

import aws.sdk.kotlin.services.lakeformation.model.StatisticsNotReadyYetException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StatisticsNotReadyYetExceptionDeserializer : HttpDeserializer.NonStreaming<StatisticsNotReadyYetException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StatisticsNotReadyYetException {
        val response = call.response
        val builder = StatisticsNotReadyYetException.Builder()
            // A null payload skips parsing, so the builder still reaches correctErrors and build
            // with no fields set.
            payload?.let { deserializeStatisticsNotReadyYetExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
