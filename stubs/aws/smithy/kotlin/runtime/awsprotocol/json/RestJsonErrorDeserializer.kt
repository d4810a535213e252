// Stand-in for the smithy-kotlin runtime's restJson1 error reader: finds the error code and message of an error answer.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    private val factory = JsonFactory()

    public fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        var bodyCode: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            factory.createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) throw DeserializationException("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    val token = parser.nextToken()
                    when {
                        token != JsonToken.VALUE_STRING -> parser.skipChildren()
                        name == "__type" || name == "code" -> bodyCode = parser.text
                        name == "message" || name == "Message" -> message = parser.text
                    }
                }
            }
        }
        // Here a header code keeps any '#' prefix and a body code keeps any ':' suffix, whereas
        // smithy-kotlin sanitizes a code from either source by both rules.
        val code = headers["X-Amzn-ErrorType"]?.substringBefore(':') ?: bodyCode?.substringAfter('#')
        return AwsErrorDetails(code, message)
    }
}
