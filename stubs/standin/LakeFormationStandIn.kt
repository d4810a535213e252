// Stands in for the LakeFormation service (for local runs and tests): a small in-memory imitation, not the service.
package standin

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID

private const val ACCOUNT = "123456789012"
/**
 * Every query gets exactly this many work-unit ranges of two IDs each (0–1 and 2–3), whatever its
 * text, whereas the real service derives its work units from the query plan.
 */
private const val RANGES = 2
private val mapper = ObjectMapper()

private class Failure(val status: Int, val code: String, message: String) : Exception(message)

private fun error(code: String, message: String): Nothing = throw Failure(
    when (code) {
        "EntityNotFoundException", "UnknownOperationException" -> 404
        "AlreadyExistsException", "TransactionCommittedException" -> 409
        else -> 400
    },
    code,
    message,
)

private fun invalid(message: String): Nothing = error("InvalidInputException", message)
private fun notFound(message: String): Nothing = error("EntityNotFoundException", message)
private fun now() = System.currentTimeMillis() / 1000
private fun newId() = UUID.randomUUID().toString().replace("-", "")

private fun ok(vararg members: Pair<String, Any?>): ObjectNode = mapper.createObjectNode().apply {
    members.forEach { (k, v) -> if (v != null) replace(k, mapper.valueToTree(v)) }
}

private fun JsonNode.opt(name: String): JsonNode? = get(name)?.takeUnless { it.isNull }
private fun JsonNode.need(name: String): JsonNode = opt(name) ?: invalid("$name is required")
private fun JsonNode.text(name: String): String = need(name).asText()
private fun JsonNode.texts(name: String): List<String> = opt(name)?.map { it.asText() }.orEmpty()
private fun JsonNode.list(name: String): ArrayNode = opt(name) as? ArrayNode ?: mapper.createArrayNode()
private fun same(filter: JsonNode?, value: JsonNode?) = filter == null || filter == value

private val kinds = listOf(
    "Catalog" to "CATALOG", "Database" to "DATABASE", "Table" to "TABLE", "TableWithColumns" to "TABLE",
    "DataLocation" to "DATA_LOCATION", "LFTag" to "LF_TAG", "LFTagPolicy" to "LF_TAG_POLICY",
    "LFTagExpression" to "LF_NAMED_TAG_EXPRESSION",
)

private fun kind(resource: JsonNode?) = kinds.firstOrNull { resource?.has(it.first) == true }?.second

private class LakeFormation(seed: JsonNode) {
    private val resources = seed.list("Resources")
    private val grants = seed.list("Permissions")
    private val lfTags = seed.list("LFTags")
    private val tagged = seed.list("TaggedTables")
    private val expressions = seed.list("LFTagExpressions")
    private val optIns = mapper.createArrayNode()
    private var identityCenter: ObjectNode? = null
    private val transactions = LinkedHashMap<String, ObjectNode>()
    private val queries = HashMap<String, ObjectNode>()
    private val optimizers = HashMap<String, ObjectNode>()

    private fun resource(arn: String) = resources.firstOrNull { it["ResourceArn"]?.asText() == arn } ?: notFound("Resource $arn is not registered")

    private fun matches(r: JsonNode, c: JsonNode): Boolean {
        val value = when (val f = c.opt("Field")?.asText()) {
            "RESOURCE_ARN" -> r["ResourceArn"]
            "ROLE_ARN" -> r["RoleArn"]
            else -> invalid("Unsupported filter field $f")
        }?.asText().orEmpty()
        val op = c.opt("ComparisonOperator")?.asText()
        return c.texts("StringValueList").any {
            when (op) {
                "EQ" -> value == it
                "CONTAINS" -> it in value
                "BEGINS_WITH" -> value.startsWith(it)
                else -> invalid("Unsupported comparison operator $op")
            }
        }
    }

    private fun tagError(pair: JsonNode): String? {
        val key = pair.opt("TagKey")?.asText()
        val tag = lfTags.firstOrNull { it["TagKey"]?.asText() == key } ?: return "Tag key $key does not exist"
        val unknown = pair.texts("TagValues") - tag.texts("TagValues").toSet()
        return if (unknown.isEmpty()) null else "Tag values $unknown are not defined for tag key $key"
    }

    private fun tx(b: JsonNode) = b.text("TransactionId").let { transactions[it] ?: notFound("Transaction $it not found") }
    private fun active(b: JsonNode) = tx(b).also {
        if (it["TransactionStatus"].asText() != "ACTIVE") error("TransactionCommittedException", "Transaction ${it["TransactionId"].asText()} is already committed")
    }
    private fun describe(t: ObjectNode) = t.deepCopy().retain("TransactionId", "TransactionStatus", "TransactionStartTime", "TransactionEndTime")

    private fun query(b: JsonNode) = b.text("QueryId").let { queries[it] ?: invalid("Query $it not found") }
    private fun ranges(id: String) = (0 until RANGES).map { ok("WorkUnitIdMin" to it * 2L, "WorkUnitIdMax" to it * 2L + 1, "WorkUnitToken" to "$id-$it") }

    val ops: Map<String, (JsonNode) -> Any> = mapOf(
        "DescribeResource" to { b -> ok("ResourceInfo" to resource(b.text("ResourceArn"))) },
        "ListResources" to { b -> ok("ResourceInfoList" to resources.filter { r -> b.list("FilterConditionList").all { matches(r, it) } }) },
        "DeregisterResource" to { b -> resources.remove(resources.indexOf(resource(b.text("ResourceArn")))); ok() },
        "ListPermissions" to { b ->
            val type = b.opt("ResourceType")?.asText()
            // All matches come back in one response, and MaxResults and NextToken are ignored,
            // unlike the service, which pages its list operations.
            ok("PrincipalResourcePermissions" to grants.filter {
                same(b.opt("Principal"), it["Principal"]) && (type == null || kind(it["Resource"]) == type) && same(b.opt("Resource"), it["Resource"])
            })
        },
        "GetEffectivePermissionsForPath" to { b ->
            val arn = b.text("ResourceArn")
            ok("Permissions" to grants.filter { it.at("/Resource/DataLocation/ResourceArn").asText() == arn })
        },
        "BatchRevokePermissions" to { b ->
            ok("Failures" to b.need("Entries").mapNotNull { e ->
                val i = grants.indexOfFirst { it["Principal"] == e.opt("Principal") && it["Resource"] == e.opt("Resource") }
                if (i < 0) {
                    val message = "No permissions are granted to the principal on the resource of entry ${e.opt("Id")?.asText()}"
                    return@mapNotNull ok("RequestEntry" to e, "Error" to ok("ErrorCode" to "InvalidInputException", "ErrorMessage" to message))
                }
                val g = grants[i] as ObjectNode
                val revoked = e.texts("Permissions")
                g.replace("Permissions", mapper.valueToTree(g.texts("Permissions") - revoked.toSet()))
                g.replace("PermissionsWithGrantOption", mapper.valueToTree(g.texts("PermissionsWithGrantOption") - (revoked + e.texts("PermissionsWithGrantOption")).toSet()))
                if (g["Permissions"].isEmpty) grants.remove(i)
                null
            })
        },
        "ListLFTags" to { ok("LFTags" to lfTags) },
        "AddLFTagsToResource" to { b ->
            val table = b.need("Resource").opt("Table") ?: invalid("Only a Resource.Table can be tagged here")
            val failures = mutableListOf<ObjectNode>()
            val good = b.need("LFTags").filter { p ->
                val message = tagError(p)
                if (message != null) failures += ok("LFTag" to p, "Error" to ok("ErrorCode" to "InvalidInputException", "ErrorMessage" to message))
                message == null
            }
            if (good.isNotEmpty()) {
                val entry = tagged.firstOrNull { it.at("/Table/DatabaseName") == table["DatabaseName"] && it.at("/Table/Name") == table["Name"] } as ObjectNode?
                    ?: ok("Table" to table, "LFTags" to emptyList<Any>()).also { tagged.add(it) }
                val keys = good.map { it["TagKey"] }
                entry.replace("LFTags", mapper.valueToTree(entry.list("LFTags").filter { it["TagKey"] !in keys } + good))
            }
            ok("Failures" to failures)
        },
        "SearchTablesByLFTags" to { b ->
            val expression = b.need("Expression")
            ok("TableList" to tagged.filter { t ->
                expression.all { e -> t.list("LFTags").any { it["TagKey"] == e["TagKey"] && it.texts("TagValues").any { v -> v in e.texts("TagValues") } } }
            }.map { ok("Table" to it["Table"], "LFTagsOnTable" to it["LFTags"]) })
        },
        "GetLFTagExpression" to { b ->
            val name = b.text("Name")
            expressions.firstOrNull { it["Name"]?.asText() == name } ?: notFound("LF-tag expression $name not found")
        },
        "ListLFTagExpressions" to { ok("LFTagExpressions" to expressions) },
        "CreateLakeFormationOptIn" to { b ->
            optIns.add(ok("Principal" to b.need("Principal"), "Resource" to b.need("Resource"), "Condition" to b.opt("Condition"), "LastModified" to now(), "LastUpdatedBy" to "stand-in"))
            ok()
        },
        "ListLakeFormationOptIns" to { b ->
            ok("LakeFormationOptInsInfoList" to optIns.filter { same(b.opt("Principal"), it["Principal"]) && same(b.opt("Resource"), it["Resource"]) })
        },
        "CreateLakeFormationIdentityCenterConfiguration" to { b ->
            if (identityCenter != null) error("AlreadyExistsException", "An Identity Center configuration already exists")
            // Without a CatalogId the fixed ACCOUNT is used, not the caller's own account, which
            // the service would use.
            val catalog = b.opt("CatalogId")?.asText() ?: ACCOUNT
            val arn = "arn:aws:sso::$catalog:application/apl-${newId().take(16)}"
            identityCenter = ok(
                "CatalogId" to catalog, "InstanceArn" to b.opt("InstanceArn"), "ApplicationArn" to arn, "ExternalFiltering" to b.opt("ExternalFiltering"),
                "ShareRecipients" to b.opt("ShareRecipients"), "ServiceIntegrations" to b.opt("ServiceIntegrations"),
            )
            ok("ApplicationArn" to arn)
        },
        "DescribeLakeFormationIdentityCenterConfiguration" to { identityCenter ?: notFound("No Identity Center configuration exists") },
        "StartTransaction" to { b ->
            val id = newId()
            transactions[id] = ok("TransactionId" to id, "TransactionStatus" to "ACTIVE", "TransactionStartTime" to now(), "TransactionType" to (b.opt("TransactionType")?.asText() ?: "READ_AND_WRITE"))
            ok("TransactionId" to id)
        },
        "DescribeTransaction" to { b -> ok("TransactionDescription" to describe(tx(b))) },
        "ListTransactions" to { b ->
            val filter = b.opt("StatusFilter")?.asText() ?: "ALL"
            ok("Transactions" to transactions.values.filter {
                val s = it["TransactionStatus"].asText()
                filter == "ALL" || filter == s || filter == "COMPLETED" && (s == "COMMITTED" || s == "ABORTED")
            }.map(::describe))
        },
        "CommitTransaction" to { b ->
            active(b).put("TransactionStatus", "COMMITTED").put("TransactionEndTime", now())
            ok("TransactionStatus" to "COMMITTED")
        },
        "ExtendTransaction" to { b -> active(b); ok() },
        "DeleteObjectsOnCancel" to { b ->
            val objects = ok("DatabaseName" to b.text("DatabaseName"), "TableName" to b.text("TableName"), "Objects" to b.need("Objects"))
            active(b).withArray("ObjectsOnCancel").add(objects)
            ok()
        },
        "StartQueryPlanning" to { b ->
            val id = newId()
            queries[id] = ok("QueryPlanningContext" to b.need("QueryPlanningContext"), "QueryString" to b.text("QueryString"), "QuerySubmissionTime" to now())
            // GetQueryState below answers FINISHED for any known query as soon as it is planned,
            // while the service first passes through states such as PENDING and
            // WORKUNITS_AVAILABLE.
            ok("QueryId" to id)
        },
        "GetQueryState" to { b -> query(b); ok("State" to "FINISHED") },
        "GetQueryStatistics" to { b ->
            val q = query(b)
            // These statistics are computed from the length of the query string, not measured. For
            // example, a 20-character query reports 40 ms average execution time and 20480 bytes
            // scanned.
            val n = q["QueryString"].asText().length.toLong()
            val units = RANGES * 2L
            ok(
                "ExecutionStatistics" to ok("AverageExecutionTimeMillis" to n * 2, "DataScannedBytes" to n * 1024, "WorkUnitsExecutedCount" to units),
                "PlanningStatistics" to ok("EstimatedDataToScanBytes" to n * 1024, "PlanningTimeMillis" to n, "QueueTimeMillis" to units, "WorkUnitsGeneratedCount" to units),
                "QuerySubmissionTime" to q["QuerySubmissionTime"],
            )
        },
        "GetWorkUnits" to { b ->
            val id = b.text("QueryId").also { query(b) }
            val all = ranges(id)
            val from = b.opt("NextToken")?.let { t -> t.asText().toIntOrNull()?.takeIf { it in all.indices } ?: invalid("Invalid NextToken ${t.asText()}") } ?: 0
            val size = b.opt("PageSize")?.asInt()?.coerceAtLeast(1) ?: all.size
            ok("QueryId" to id, "WorkUnitRanges" to all.drop(from).take(size), "NextToken" to (from + size).takeIf { it < all.size }?.toString())
        },
        "GetWorkUnitResults" to { b ->
            val unit = b.need("WorkUnitId").asLong()
            val token = b.text("WorkUnitToken")
            val q = query(b)
            val range = ranges(b.text("QueryId")).firstOrNull { it["WorkUnitToken"].asText() == token } ?: invalid("Work unit token $token does not belong to the query")
            // The bytes returned are the query text followed by the unit number, not the result
            // rows that the service streams.
            if (unit !in range["WorkUnitIdMin"].asLong()..range["WorkUnitIdMax"].asLong()) invalid("Work unit $unit is outside the range of token $token")
            "${q["QueryString"].asText()} #$unit".toByteArray()
        },
        "UpdateTableStorageOptimizer" to { b ->
            val table = "${b.text("DatabaseName")}.${b.text("TableName")}"
            val config = b.need("StorageOptimizerConfig") as? ObjectNode ?: invalid("StorageOptimizerConfig must be an object")
            val types = config.fieldNames().asSequence().toList()
            types.firstOrNull { it !in setOf("compaction", "garbage_collection", "all") }?.let { invalid("Unknown optimizer type $it") }
            optimizers.getOrPut(table) { mapper.createObjectNode() }.setAll<JsonNode>(config)
            ok("Result" to "Updated the ${types.joinToString()} storage optimizer config of $table")
        },
        "AssumeDecoratedRoleWithSAML" to { b ->
            b.text("SAMLAssertion")
            // The SAML assertion must be present but is never checked. The keys come only from a
            // hash of the role and principal ARNs, so the same pair always gets the same keys. The
            // service validates the assertion before issuing temporary credentials.
            val key = "%08X".format((b.text("RoleArn") + b.text("PrincipalArn")).hashCode())
            val expiration = now() + (b.opt("DurationSeconds")?.asLong() ?: 3600)
            ok("AccessKeyId" to "ASIASTANDIN$key", "SecretAccessKey" to "stand-in-secret-$key", "SessionToken" to "stand-in-session-$key", "Expiration" to expiration)
        },
    )

    /**
     * Requests are not authenticated: any unsigned POST to a known operation path is served,
     * unlike the service, which requires SigV4-signed requests.
     */
    fun answer(ex: HttpExchange) {
        val op = ex.requestURI.path.removePrefix("/")
        val (status, type, body) = try {
            val handler = ops[op] ?: error("UnknownOperationException", "Unknown operation $op")
            val input = ex.requestBody.readBytes().let { if (it.isEmpty()) ok() else mapper.readTree(it) }
            if (!input.isObject) invalid("The request body must be a JSON object")
            when (val out = synchronized(this) { handler(input) }) {
                is ByteArray -> Triple(200, "application/octet-stream", out)
                else -> Triple(200, "application/json", mapper.writeValueAsBytes(out))
            }
        } catch (e: Exception) {
            val f = when (e) {
                is Failure -> e
                is JsonProcessingException -> Failure(400, "InvalidInputException", "The request body is not valid JSON")
                else -> Failure(500, "InternalServiceException", e.toString())
            }
            ex.responseHeaders.set("X-Amzn-ErrorType", f.code)
            Triple(f.status, "application/json", mapper.writeValueAsBytes(ok("message" to f.message)))
        }
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}

fun serve(port: Int, seed: File): HttpServer {
    val service = LakeFormation(mapper.readTree(seed))
    return HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { ex -> ex.use { service.answer(it) } }
        start()
    }
}

fun main(args: Array<String>) {
    val server = serve(args[0].toInt(), File(args[1]))
    println("LakeFormation stand-in listening on http://127.0.0.1:${server.address.port}")
}
