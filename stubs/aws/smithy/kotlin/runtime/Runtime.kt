// Stand-in for the smithy-kotlin runtime's core annotations and service exception base; only the members this project calls.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

@RequiresOptIn
public annotation class InternalApi

public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public enum class ErrorType { Client, Server }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    // Typed exceptions read their message from the body's "Message"; the one restJson1 error
    // parsing found (also "message") stands in when that is absent.
    override val message: String?
        get() = super.message ?: sdkErrorMetadata.errorMessage
}

public class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public val errorCode: String? get() = attributes[ErrorCode] as String?
    public val errorMessage: String? get() = attributes[ErrorMessage] as String?

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val RequestId: String = "RequestId"
    }
}
