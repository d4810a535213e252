/*
 * Tests how LakeFormationClient turns canned HTTP answers into results or exceptions, and what it
 * puts into requests, with no network involved. Each test builds its client through client or
 * answering, so AnsweringEngine returns one fixed status, body and optional X-Amzn-ErrorType
 * header, and records the URL and request it was handed. Error tests check the exception class,
 * message and error code. Success tests check how members, nulls, unknown enum text and timestamps
 * are read. Request tests read the recorded body back.
 */
package aws.sdk.kotlin.services.lakeformation

import aws.sdk.kotlin.services.lakeformation.model.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

// Answers every request with one fixed HTTP response and keeps what was sent.
private class AnsweringEngine(private val status: Int, private val body: String, private val errorType: String? = null) : HttpClientEngine {
    /**
     * Set by roundTrip on each call, so it holds the URL of the most recent request; it is null
     * until a call reaches the engine.
     */
    var url: String? = null
    /**
     * The request builder of the most recent call; tests read its body and headers after the call
     * returns.
     */
    var sent: HttpRequestBuilder? = null

    override fun roundTrip(url: String, request: HttpRequestBuilder): HttpCall {
        this.url = url
        sent = request
        // Set only when errorType was given. The error reader prefers this header over any code in
        // the body and keeps only the text before ':'.
        val headers = Headers().apply { errorType?.let { set("X-Amzn-ErrorType", it) } }
        // Every call gets the same status and body, whatever was asked.
        return HttpCall(request, HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(body.encodeToByteArray())))
    }
}

/**
 * nullRequestMembersAreLeftOutOfTheBody expects the operation name to be appended to this
 * endpoint.
 */
private fun client(engine: HttpClientEngine) = LakeFormationClient { endpointUrl = "http://lakeformation.test/"; httpClient = engine }
/**
 * Each call builds a new engine and client, so nothing recorded carries over between calls.
 */
private fun answering(status: Int, body: String, errorType: String? = null) = client(AnsweringEngine(status, body, errorType))

class ProtocolRulesTest {
    private val deleteObjects = DeleteObjectsOnCancelRequest { transactionId = "t" }

    @Test
    fun eachMappedErrorCodeGivesItsTypedException() {
        // Eight codes, each expected to map to an exception class with the same simple name.
        val codes = listOf(
            "ConcurrentModificationException", "TransactionCanceledException", "EntityNotFoundException", "TransactionCommittedException",
            "InternalServiceException", "InvalidInputException", "OperationTimeoutException", "ResourceNotReadyException",
        )
        for (code in codes) {
            // assertFailsWith also passes for subclasses, so the exact class is checked separately
            // below.
            val e = assertFailsWith<LakeFormationException> {
                // The message sits under a capital-M "Message", and the header code carries a ':'
                // suffix that has to be cut off before matching.
                answering(400, """{"Message":"about $code"}""", "$code:http://internal.example/").deleteObjectsOnCancel(deleteObjects)
            }
            assertEquals(code, e::class.simpleName)
            assertEquals("about $code", e.message)
            assertEquals(code, e.sdkErrorMetadata.errorCode)
        }
    }

    @Test
    fun unknownCodeFromBodyGivesLakeFormationExceptionWithServiceMessage() {
        val e = assertFailsWith<LakeFormationException> {
            // There is no header here, so the code comes from "__type" with everything up to '#'
            // dropped, and the message comes from lower-case "message".
            answering(400, """{"__type":"com.example#BrandNewException","message":"not modeled"}""").deleteObjectsOnCancel(deleteObjects)
        }
        // Exact class equality: a code with no typed exception must give the base class.
        assertEquals(LakeFormationException::class, e::class)
        // ServiceException.message falls back to sdkErrorMetadata.errorMessage when no message was
        // passed to the constructor.
        assertEquals("not modeled", e.message)
        assertEquals("BrandNewException", e.sdkErrorMetadata.errorCode)
    }

    @Test
    fun unreadableErrorBodyGivesParseFailure() {
        // The body is not a JSON object, so reading the error fails, and the test expects that
        // failure kept as the cause.
        val e = assertFailsWith<LakeFormationException> { answering(502, "<html>bad gateway").listTransactions(ListTransactionsRequest { }) }
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertNotNull(e.cause)
    }

    @Test
    fun nullListElementIsRejected() {
        assertFailsWith<DeserializationException> { answering(200, """{"LFTags":[null]}""").listLfTags(ListLfTagsRequest { }) }
    }

    @Test
    fun missingRequiredMemberIsFilledByCorrectErrors() {
        val state = answering(200, "{}").getQueryState(GetQueryStateRequest { queryId = "q" }).state
        assertEquals(QueryStateString.SdkUnknown("no value provided"), state)
    }

    @Test
    fun unknownEnumValueKeepsItsText() {
        val status = answering(200, """{"TransactionStatus":"PAUSED"}""").commitTransaction(CommitTransactionRequest { transactionId = "t" }).transactionStatus
        assertEquals(TransactionStatus.SdkUnknown("PAUSED"), status)
    }

    @Test
    fun unknownMembersAndNullsAreSkippedAndMembersAfterAListAreRead() {
        // Extra matches no field and its nested value is skipped whole. "RoleArn":null is dropped
        // inside findNextFieldIndex, so roleArn stays null.
        val info = answering(200, """{"Extra":{"a":[1,{"b":[]}]},"ResourceInfo":{"New":[1,2],"RoleArn":null,"ResourceArn":"arn:aws:s3:::x"},"More":"y"}""")
            .describeResource(DescribeResourceRequest { resourceArn = "arn:aws:s3:::x" }).resourceInfo
        assertEquals("arn:aws:s3:::x", info?.resourceArn)
        assertEquals(null, info?.roleArn)
        // hasNextElement consumes the closing ']', so the next field lookup lands on "NextToken".
        val units = answering(200, """{"WorkUnitRanges":[{"WorkUnitIdMin":0,"WorkUnitIdMax":1,"WorkUnitToken":"t"}],"NextToken":"n"}""")
            .getWorkUnits(GetWorkUnitsRequest { queryId = "q" })
        assertEquals("n", units.nextToken)
    }

    @Test
    fun timestampsAreReadAsEpochSeconds() {
        // 1700000000.25 is read as a BigDecimal. toLong gives 1700000000 seconds, and the
        // remainder 0.25 moved nine places right gives 250000000 nanoseconds.
        val stats = answering(200, """{"QuerySubmissionTime":1700000000.25}""").getQueryStatistics(GetQueryStatisticsRequest { queryId = "q" })
        assertEquals(Instant.fromEpochSeconds(1700000000, 250_000_000), stats.querySubmissionTime)
        assertFailsWith<DeserializationException> {
            // A string token is not numeric, so deserializeInstant throws.
            answering(200, """{"QuerySubmissionTime":"2023-11-14T22:13:20Z"}""").getQueryStatistics(GetQueryStatisticsRequest { queryId = "q" })
        }
    }

    @Test
    fun nullRequestMembersAreLeftOutOfTheBody() {
        val engine = AnsweringEngine(200, "{}")
        client(engine).listPermissions(ListPermissionsRequest { principal = DataLakePrincipal { dataLakePrincipalIdentifier = "analyst" } })
        assertEquals("http://lakeformation.test/ListPermissions", engine.url)
        // This is an exact string match, so member order and the lack of whitespace are part of
        // the expectation.
        assertEquals("""{"Principal":{"DataLakePrincipalIdentifier":"analyst"}}""", engine.sent?.body?.readAll()?.decodeToString())
        assertEquals("application/json", engine.sent?.headers?.get("Content-Type"))
    }

    // Returns null when no body was sent, because HttpBody.Empty.readAll gives null.
    private fun sentBody(call: (LakeFormationClient) -> Unit): String? {
        val engine = AnsweringEngine(200, "{}")
        call(client(engine))
        return engine.sent?.body?.readAll()?.decodeToString()
    }

    @Test
    fun membersTheStandInIgnoresAreSent() {
        assertEquals("""{"CatalogId":"111122223333"}""", sentBody { it.describeLakeFormationIdentityCenterConfiguration(DescribeLakeFormationIdentityCenterConfigurationRequest { catalogId = "111122223333" }) })
        assertEquals("""{"CatalogId":"111122223333"}""", sentBody { it.listLfTagExpressions(ListLfTagExpressionsRequest { catalogId = "111122223333" }) })
        // Enum values are sent as their wire text: All as "ALL", and ReadOnly as "READ_ONLY".
        assertEquals("""{"ResourceShareType":"ALL"}""", sentBody { it.listLfTags(ListLfTagsRequest { resourceShareType = ResourceShareType.All }) })
        assertEquals("""{"TransactionType":"READ_ONLY"}""", sentBody { it.startTransaction(StartTransactionRequest { transactionType = TransactionType.ReadOnly }) })
    }

    @Test
    fun codesTheStandInCannotProduceForValidRequestsAreMapped() {
        // Shadows the file-level answering. The header code here has no ':' suffix, and the body
        // has only a lower-case message.
        fun answering(code: String) = answering(400, """{"message":"about $code"}""", code)
        assertFailsWith<InvalidInputException> { answering("InvalidInputException").createLakeFormationIdentityCenterConfiguration(CreateLakeFormationIdentityCenterConfigurationRequest { }) }
        assertFailsWith<EntityNotFoundException> { answering("EntityNotFoundException").describeLakeFormationIdentityCenterConfiguration(DescribeLakeFormationIdentityCenterConfigurationRequest { }) }
        assertFailsWith<InvalidInputException> { answering("InvalidInputException").listLakeFormationOptIns(ListLakeFormationOptInsRequest { }) }
        assertFailsWith<InvalidInputException> { answering("InvalidInputException").listLfTagExpressions(ListLfTagExpressionsRequest { }) }
        assertFailsWith<InvalidInputException> { answering("InvalidInputException").listLfTags(ListLfTagsRequest { }) }
        assertFailsWith<InvalidInputException> { answering("InvalidInputException").listPermissions(ListPermissionsRequest { }) }
        assertFailsWith<InvalidInputException> { answering("InvalidInputException").listTransactions(ListTransactionsRequest { }) }
        assertFailsWith<InternalServiceException> { answering("InternalServiceException").startTransaction(StartTransactionRequest { }) }
    }
}
