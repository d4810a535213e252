// Stand-in for the smithy-kotlin runtime's HTTP types; only the members this project calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.util.TreeMap

public enum class HttpMethod { POST }

public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]
    /**
     * Overwrites any earlier value: this stub keeps one value per name, while smithy-kotlin's
     * Headers keep every value given for a name.
     */
    public operator fun set(name: String, value: String) { values[name] = value }
    public fun setMissing(name: String, value: String) { values.putIfAbsent(name, value) }
    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

public sealed class HttpBody {
    public open fun readAll(): ByteArray? = null

    public object Empty : HttpBody()

    public class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
