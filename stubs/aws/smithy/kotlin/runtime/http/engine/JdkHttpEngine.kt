// Stand-in for the smithy-kotlin runtime's HTTP engine: sends one request with the JDK's java.net.http client.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

public interface HttpClientEngine {
    /**
     * This call blocks and takes the URL beside the request builder; smithy-kotlin's roundTrip is
     * a suspend function taking an execution context and a built HttpRequest.
     */
    public fun roundTrip(url: String, request: HttpRequestBuilder): HttpCall
}

public class JdkHttpEngine : HttpClientEngine {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    override fun roundTrip(url: String, request: HttpRequestBuilder): HttpCall {
        val body = request.body.readAll()
        val builder = HttpRequest.newBuilder(URI.create(url))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        request.headers.entries().forEach { builder.header(it.key, it.value) }
        val response = client.send(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val headers = Headers()
        response.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        return HttpCall(request, HttpResponse(HttpStatusCode(response.statusCode()), headers, HttpBody.fromBytes(response.body())))
    }
}
