/*
 * Calls the LakeFormation client over HTTP against a server loaded from a seed file, so each round
 * trip checks the request serializers together with the response and typed error deserializers.
 * One server and one client serve the whole class. Most tests assert a success result and then one
 * rejected request. Because the server is shared, tests that check exact contents keep clear of
 * data other tests add, either by using any, none or all checks or by reading a path that no other
 * test touches.
 */
package aws.sdk.kotlin.services.lakeformation

import aws.sdk.kotlin.services.lakeformation.model.*
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.TestMethodOrder
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

// Each operation through the client against the service stand-in, started on a free port from the tests' seed.
// Methods run in name order: the create* tests set up what describeLakeFormationIdentityCenterConfiguration and
// listLakeFormationOptIns read.
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
@TestMethodOrder(MethodOrderer.MethodName::class)
class OperationsTest {
    private val server = standin.serve(0, File("src/test/resources/seed.json"))
    /**
     * The endpoint is taken from server.address, so the client follows whatever port the server is
     * listening on.
     */
    private val client = LakeFormationClient { endpointUrl = "http://${server.address.hostString}:${server.address.port}" }

    @AfterAll
    fun stop() = server.stop(0)

    private fun principal(id: String) = DataLakePrincipal { dataLakePrincipalIdentifier = id }
    private fun table(db: String, name: String) = Resource { table = TableResource { databaseName = db; this.name = name } }
    /**
     * Each call opens a new transaction; the !! fails the calling test at once if no id comes
     * back.
     */
    private fun newTransaction() = client.startTransaction(StartTransactionRequest { }).transactionId!!
    /**
     * Every planned query gets the sales database as its context; startQueryPlanning shows that a
     * request without a context is rejected.
     */
    private fun startQuery(sql: String = "SELECT * FROM orders") = client.startQueryPlanning(StartQueryPlanningRequest {
        queryString = sql
        queryPlanningContext = QueryPlanningContext { databaseName = "sales" }
    }).queryId!!

    @Test
    fun addLfTagsToResource() {
        // Tag failures come back in the response rather than as an exception: of the two pairs
        // sent, only owner is reported, with error code InvalidInputException.
        val failures = client.addLfTagsToResource(AddLfTagsToResourceRequest {
            resource = table("sales", "returns")
            lfTags = listOf(LfTagPair { tagKey = "domain"; tagValues = listOf("sales") }, LfTagPair { tagKey = "owner"; tagValues = listOf("x") })
        }).failures!!
        assertEquals(listOf("owner"), failures.map { it.lfTag?.tagKey })
        assertEquals("InvalidInputException", failures[0].error?.errorCode)
        // Sending the same valid tag to a database instead of a table makes the whole call throw
        // InvalidInputException.
        assertFailsWith<InvalidInputException> { client.addLfTagsToResource(AddLfTagsToResourceRequest { resource = Resource { database = DatabaseResource { name = "sales" } }; lfTags = listOf(LfTagPair { tagKey = "domain"; tagValues = listOf("sales") }) }) }
    }

    @Test
    fun assumeDecoratedRoleWithSaml() {
        // Seconds read before the call set the lower bound. With durationSeconds 900, expiration
        // minus before must lie in 900..960, so with before = 1000 an expiration from 1900 to 1960
        // passes and 1961 fails.
        val before = System.currentTimeMillis() / 1000
        val answer = client.assumeDecoratedRoleWithSaml(AssumeDecoratedRoleWithSamlRequest {
            samlAssertion = "PHNhbWw+"; roleArn = "arn:aws:iam::111122223333:role/Lake"; principalArn = "arn:aws:iam::111122223333:saml-provider/idp"; durationSeconds = 900
        })
        assertTrue(answer.expiration!!.epochSeconds - before in 900..960)
        assertTrue(answer.accessKeyId!!.isNotEmpty() && answer.secretAccessKey!!.isNotEmpty() && answer.sessionToken!!.isNotEmpty())
        // Leaving samlAssertion out makes the request invalid input.
        assertFailsWith<InvalidInputException> { client.assumeDecoratedRoleWithSaml(AssumeDecoratedRoleWithSamlRequest { roleArn = "arn:aws:iam::111122223333:role/Lake"; principalArn = "arn:aws:iam::111122223333:saml-provider/idp" }) }
    }

    @Test
    fun batchRevokePermissions() {
        val logs = Resource { dataLocation = DataLocationResource { resourceArn = "arn:aws:s3:::logs" } }
        val failures = client.batchRevokePermissions(BatchRevokePermissionsRequest {
            entries = listOf(
                BatchPermissionsRequestEntry { id = "1"; principal = principal("auditor"); resource = logs; permissions = listOf(Permission.DataLocationAccess) },
                BatchPermissionsRequestEntry { id = "2"; principal = principal("nobody"); resource = logs; permissions = listOf(Permission.All) },
            )
        }).failures!!
        // Only entry 2, for principal nobody with All, is reported, and the failure echoes its
        // request entry with the permission list unchanged.
        assertEquals(listOf("2"), failures.map { it.requestEntry?.id })
        assertEquals(listOf(Permission.All), failures[0].requestEntry?.permissions)
        // The logs path is read back in the same test, so the empty list shows that the auditor's
        // revoke took effect without relying on test order.
        val left = client.getEffectivePermissionsForPath(GetEffectivePermissionsForPathRequest { resourceArn = "arn:aws:s3:::logs" })
        assertEquals(emptyList(), left.permissions)
        // A request with no entries at all is rejected as invalid input.
        assertFailsWith<InvalidInputException> { client.batchRevokePermissions(BatchRevokePermissionsRequest { }) }
    }

    @Test
    fun commitTransaction() {
        val id = newTransaction()
        // Committing a fresh transaction reports Committed; an unknown id reports
        // EntityNotFoundException.
        assertEquals(TransactionStatus.Committed, client.commitTransaction(CommitTransactionRequest { transactionId = id }).transactionStatus)
        assertFailsWith<EntityNotFoundException> { client.commitTransaction(CommitTransactionRequest { transactionId = "no-such-transaction" }) }
    }

    @Test
    fun createLakeFormationIdentityCenterConfiguration() {
        // The request sets every part of the configuration;
        // describeLakeFormationIdentityCenterConfiguration later compares each one, including the
        // Redshift union that wraps one RedshiftConnect scope.
        val arn = client.createLakeFormationIdentityCenterConfiguration(CreateLakeFormationIdentityCenterConfigurationRequest {
            catalogId = "111122223333"
            instanceArn = "arn:aws:sso:::instance/ssoins-1"
            externalFiltering = ExternalFilteringConfiguration { status = EnableStatus.Enabled; authorizedTargets = listOf("app-1") }
            shareRecipients = listOf(principal("analyst"), principal("engineer"))
            serviceIntegrations = listOf(ServiceIntegrationUnion.Redshift(listOf(RedshiftScopeUnion.RedshiftConnect(RedshiftConnect { authorization = ServiceAuthorization.Enabled }))))
        }).applicationArn
        // Only the prefix, which embeds the catalog id sent above, is compared; the rest of the
        // ARN is not asserted.
        assertTrue(arn!!.startsWith("arn:aws:sso::111122223333:application/"))
        // A second create with another instance ARN is expected to fail with
        // AlreadyExistsException.
        assertFailsWith<AlreadyExistsException> { client.createLakeFormationIdentityCenterConfiguration(CreateLakeFormationIdentityCenterConfigurationRequest { instanceArn = "arn:aws:sso:::instance/ssoins-2" }) }
    }

    @Test
    fun createLakeFormationOptIn() {
        // The first opt-in uses nested builder blocks and the second assigns built objects;
        // listLakeFormationOptIns expects both back, the database first and the table second.
        client.createLakeFormationOptIn(CreateLakeFormationOptInRequest {
            principal { dataLakePrincipalIdentifier = "opt-in-user" }
            resource { database = DatabaseResource { name = "sales" } }
            condition { expression = "tier = gold" }
        })
        client.createLakeFormationOptIn(CreateLakeFormationOptInRequest { principal = principal("opt-in-user"); resource = table("sales", "orders") })
        // An opt-in with a principal but no resource is rejected.
        assertFailsWith<InvalidInputException> { client.createLakeFormationOptIn(CreateLakeFormationOptInRequest { principal = principal("opt-in-user") }) }
    }

    @Test
    fun deleteObjectsOnCancel() {
        val id = newTransaction()
        // The second object has no eTag, so one entry goes out without that optional field.
        client.deleteObjectsOnCancel(DeleteObjectsOnCancelRequest {
            transactionId = id; databaseName = "sales"; tableName = "orders"
            objects = listOf(VirtualObject { uri = "s3://lake/orders/1.parquet"; eTag = "e1" }, VirtualObject { uri = "s3://lake/orders/2.parquet" })
        })
        client.commitTransaction(CommitTransactionRequest { transactionId = id })
        // After commit, the transaction refuses further changes with
        // TransactionCommittedException, even when the object list is empty.
        assertFailsWith<TransactionCommittedException> {
            client.deleteObjectsOnCancel(DeleteObjectsOnCancelRequest { transactionId = id; databaseName = "sales"; tableName = "orders"; objects = listOf() })
        }
    }

    @Test
    fun deregisterResource() {
        // Deregistering succeeds once; afterwards, describing the same ARN and deregistering it
        // again both report EntityNotFoundException.
        client.deregisterResource(DeregisterResourceRequest { resourceArn = "arn:aws:s3:::old" })
        val e = assertFailsWith<EntityNotFoundException> { client.describeResource(DescribeResourceRequest { resourceArn = "arn:aws:s3:::old" }) }
        // The full message text is compared, so any change in its wording or in how the message is
        // read breaks this check.
        assertEquals("Resource arn:aws:s3:::old is not registered", e.message)
        assertFailsWith<EntityNotFoundException> { client.deregisterResource(DeregisterResourceRequest { resourceArn = "arn:aws:s3:::old" }) }
    }

    @Test
    fun describeLakeFormationIdentityCenterConfiguration() {
        // Every value checked here mirrors the create request: the same instance, recipients in
        // the order sent, and the filtering status and targets.
        val config = client.describeLakeFormationIdentityCenterConfiguration(DescribeLakeFormationIdentityCenterConfigurationRequest { catalogId = "111122223333" })
        assertEquals("arn:aws:sso:::instance/ssoins-1", config.instanceArn)
        assertTrue(config.applicationArn!!.startsWith("arn:aws:sso::111122223333:application/"))
        assertEquals(listOf("analyst", "engineer"), config.shareRecipients?.map { it.dataLakePrincipalIdentifier })
        assertEquals(EnableStatus.Enabled, config.externalFiltering?.status)
        assertEquals(listOf("app-1"), config.externalFiltering?.authorizedTargets)
        // single() throws unless there is exactly one integration holding exactly one scope, so an
        // extra entry fails the test.
        val scope = config.serviceIntegrations!!.single().asRedshift().single()
        assertEquals(ServiceAuthorization.Enabled, scope.asRedshiftConnect().authorization)
    }

    @Test
    fun describeResource() {
        // The lake resource comes from the seed; its lastModified is compared as epoch seconds.
        val info = client.describeResource(DescribeResourceRequest { resourceArn = "arn:aws:s3:::lake" }).resourceInfo!!
        assertEquals("arn:aws:iam::111122223333:role/Lake", info.roleArn)
        assertEquals(1700000000, info.lastModified?.epochSeconds)
    }

    @Test
    fun describeTransaction() {
        val id = newTransaction()
        // The description is read through deserializeTransactionDescriptionDocument; a fresh
        // transaction must be Active with a start time after epoch second 1700000000.
        val description = client.describeTransaction(DescribeTransactionRequest { transactionId = id }).transactionDescription!!
        assertEquals(id, description.transactionId)
        assertEquals(TransactionStatus.Active, description.transactionStatus)
        assertTrue(description.transactionStartTime!!.epochSeconds > 1700000000)
        assertFailsWith<EntityNotFoundException> { client.describeTransaction(DescribeTransactionRequest { transactionId = "no-such-transaction" }) }
    }

    @Test
    fun extendTransaction() {
        val id = newTransaction()
        // Extending works while the transaction is active; once it is committed, extending throws
        // TransactionCommittedException.
        client.extendTransaction(ExtendTransactionRequest { transactionId = id })
        client.commitTransaction(CommitTransactionRequest { transactionId = id })
        assertFailsWith<TransactionCommittedException> { client.extendTransaction(ExtendTransactionRequest { transactionId = id }) }
    }

    @Test
    fun getEffectivePermissionsForPath() {
        // The lake path is used rather than logs, so the revoke in batchRevokePermissions does not
        // change these grants.
        val grants = client.getEffectivePermissionsForPath(GetEffectivePermissionsForPathRequest { resourceArn = "arn:aws:s3:::lake" }).permissions!!
        assertEquals(listOf("analyst", "engineer"), grants.map { it.principal?.dataLakePrincipalIdentifier })
        // Grants come back in order with analyst first, so index 1 is the engineer, who has
        // DataLocationAccess alone.
        assertEquals(listOf(Permission.DataLocationAccess), grants[1].permissions)
        assertFailsWith<InvalidInputException> { client.getEffectivePermissionsForPath(GetEffectivePermissionsForPathRequest { }) }
    }

    @Test
    fun getLfTagExpression() {
        val expression = client.getLfTagExpression(GetLfTagExpressionRequest { name = "gold-sales" })
        assertEquals("Gold sales tables", expression.description)
        assertEquals("111122223333", expression.catalogId)
        // Each tag is paired with its value list, so both the key order and the value order must
        // match.
        assertEquals(listOf("domain" to listOf("sales"), "tier" to listOf("gold")), expression.expression?.map { it.tagKey to it.tagValues })
        assertFailsWith<EntityNotFoundException> { client.getLfTagExpression(GetLfTagExpressionRequest { name = "no-such-expression" }) }
    }

    @Test
    fun getQueryState() {
        // A query that has just started must already report Finished; the test does not poll
        // between the start and the check.
        assertEquals(QueryStateString.Finished, client.getQueryState(GetQueryStateRequest { queryId = startQuery() }).state)
        assertFailsWith<InvalidInputException> { client.getQueryState(GetQueryStateRequest { queryId = "no-such-query" }) }
    }

    @Test
    fun getQueryStatistics() {
        val before = System.currentTimeMillis() / 1000
        // 8 * 1024 means 8192 bytes scanned; the submission time must fall within 60 seconds of
        // the seconds read before the call.
        val stats = client.getQueryStatistics(GetQueryStatisticsRequest { queryId = startQuery("SELECT 1") })
        assertEquals(8 * 1024, stats.executionStatistics?.dataScannedBytes)
        assertEquals(4, stats.planningStatistics?.workUnitsGeneratedCount)
        assertEquals(8, stats.planningStatistics?.planningTimeMillis)
        assertTrue(stats.querySubmissionTime!!.epochSeconds - before in 0..60)
        assertFailsWith<InvalidInputException> { client.getQueryStatistics(GetQueryStatisticsRequest { queryId = "no-such-query" }) }
    }

    @Test
    fun getWorkUnitResults() {
        val id = startQuery("SELECT id FROM items")
        // Index 1 picks the second range; its workUnitIdMax and its own token name the unit, whose
        // body is expected to be the query text followed by #3.
        val range = client.getWorkUnits(GetWorkUnitsRequest { queryId = id }).workUnitRanges!![1]
        val result = client.getWorkUnitResults(GetWorkUnitResultsRequest { queryId = id; workUnitId = range.workUnitIdMax; workUnitToken = range.workUnitToken })
        assertEquals("SELECT id FROM items #3", result.resultStream?.decodeToString())
        // Work unit 0 paired with the second range's token is rejected; getWorkUnits shows that
        // unit 0 sits in the first range, which runs from 0 to 1.
        assertFailsWith<InvalidInputException> { client.getWorkUnitResults(GetWorkUnitResultsRequest { queryId = id; workUnitId = 0; workUnitToken = range.workUnitToken }) }
    }

    @Test
    fun getWorkUnits() {
        val id = startQuery()
        // With pageSize 1 the first page holds one range, ids 0 to 1 with token $id-0; nextToken
        // then yields the remaining range, token $id-1.
        val page = client.getWorkUnits(GetWorkUnitsRequest { queryId = id; pageSize = 1 })
        assertEquals(id, page.queryId)
        assertEquals(listOf(Triple(0L, 1L, "$id-0")), page.workUnitRanges?.map { Triple(it.workUnitIdMin, it.workUnitIdMax, it.workUnitToken) })
        val rest = client.getWorkUnits(GetWorkUnitsRequest { queryId = id; nextToken = page.nextToken })
        assertEquals(listOf("$id-1"), rest.workUnitRanges?.map { it.workUnitToken })
        // An unknown query id is reported as invalid input, not as EntityNotFoundException.
        assertFailsWith<InvalidInputException> { client.getWorkUnits(GetWorkUnitsRequest { queryId = "no-such-query" }) }
    }

    @Test
    fun listLakeFormationOptIns() {
        val optIns = client.listLakeFormationOptIns(ListLakeFormationOptInsRequest { principal = principal("opt-in-user") }).lakeFormationOptInsInfoList!!
        // The first opt-in targets a database and the second a table, so the elvis takes whichever
        // name is set; the order follows creation.
        assertEquals(listOf("sales", "orders"), optIns.map { it.resource?.database?.name ?: it.resource?.table?.name })
        assertEquals("tier = gold", optIns[0].condition?.expression)
        assertTrue(optIns.all { it.lastModified != null && it.principal?.dataLakePrincipalIdentifier == "opt-in-user" })
        // A principal without opt-ins gets an empty list: size must equal 0, and a null list would
        // fail because null is not 0.
        assertEquals(0, client.listLakeFormationOptIns(ListLakeFormationOptInsRequest { principal = principal("analyst") }).lakeFormationOptInsInfoList?.size)
    }

    @Test
    fun listLfTagExpressions() {
        val expressions = client.listLfTagExpressions(ListLfTagExpressionsRequest { }).lfTagExpressions!!
        // Expressions must come back with gold-sales before finance, and finance holds only the
        // domain key.
        assertEquals(listOf("gold-sales", "finance"), expressions.map { it.name })
        assertEquals(listOf("domain"), expressions[1].expression?.map { it.tagKey })
    }

    @Test
    fun listLfTags() {
        val tags = client.listLfTags(ListLfTagsRequest { resourceShareType = ResourceShareType.All }).lfTags!!
        // Both keys must come back with all their values, keys and values each in this order.
        assertEquals(listOf("domain" to listOf("sales", "finance"), "tier" to listOf("gold", "silver")), tags.map { it.tagKey to it.tagValues })
    }

    @Test
    fun listPermissions() {
        val grants = client.listPermissions(ListPermissionsRequest { principal = principal("analyst"); resourceType = DataLakeResourceType.Table }).principalResourcePermissions!!
        assertEquals(listOf("orders", "items"), grants.map { it.resource?.table?.name })
        // Permissions and the grantable subset are separate lists: orders grants Select and
        // Describe, but only Select with the grant option.
        assertEquals(listOf(Permission.Select, Permission.Describe), grants[0].permissions)
        assertEquals(listOf(Permission.Select), grants[0].permissionsWithGrantOption)
    }

    @Test
    fun listResources() {
        // BeginsWith matches a prefix of the role ARN, so both registered locations that share
        // that role come back; Eq on the resource ARN narrows the result to logs alone.
        val found = client.listResources(ListResourcesRequest {
            filterConditionList = listOf(FilterCondition { field = FieldNameString.RoleArn; comparisonOperator = ComparisonOperator.BeginsWith; stringValueList = listOf("arn:aws:iam::111122223333:role/L") })
        }).resourceInfoList!!
        assertEquals(listOf("arn:aws:s3:::lake", "arn:aws:s3:::logs"), found.map { it.resourceArn })
        val logsOnly = client.listResources(ListResourcesRequest {
            filterConditionList = listOf(FilterCondition { field = FieldNameString.ResourceArn; comparisonOperator = ComparisonOperator.Eq; stringValueList = listOf("arn:aws:s3:::logs") })
        }).resourceInfoList
        assertEquals(listOf("arn:aws:s3:::logs"), logsOnly?.map { it.resourceArn })
        assertFailsWith<InvalidInputException> {
            // Filtering on LastModified with Eq is rejected as invalid input.
            client.listResources(ListResourcesRequest { filterConditionList = listOf(FilterCondition { field = FieldNameString.LastModified; comparisonOperator = ComparisonOperator.Eq; stringValueList = listOf("1700000000") }) })
        }
    }

    @Test
    fun listTransactions() {
        val committed = newTransaction()
        val active = newTransaction()
        client.commitTransaction(CommitTransactionRequest { transactionId = committed })
        // Other tests also commit transactions, so any, none and all are used rather than
        // comparing the whole list; the fresh commit must appear with an end time, and the
        // still-active transaction must not appear.
        val listed = client.listTransactions(ListTransactionsRequest { statusFilter = TransactionStatusFilter.Committed }).transactions!!
        assertTrue(listed.any { it.transactionId == committed && it.transactionEndTime != null })
        assertTrue(listed.none { it.transactionId == active })
        assertTrue(listed.all { it.transactionStatus == TransactionStatus.Committed })
    }

    @Test
    fun searchTablesByLfTags() {
        val tables = client.searchTablesByLfTags(SearchTablesByLfTagsRequest {
            expression = listOf(LfTag { tagKey = "domain"; tagValues = listOf("sales") }, LfTag { tagKey = "tier"; tagValues = listOf("gold") })
        }).tableList!!
        // Tables are expected as orders then items, and the first lists its tags as domain then
        // tier.
        assertEquals(listOf("orders", "items"), tables.map { it.table?.name })
        assertEquals(listOf("domain", "tier"), tables[0].lfTagsOnTable?.map { it.tagKey })
        // A search with no expression is invalid input.
        assertFailsWith<InvalidInputException> { client.searchTablesByLfTags(SearchTablesByLfTagsRequest { }) }
    }

    @Test
    fun startQueryPlanning() {
        // Planning the same SQL twice must give two different query ids.
        assertNotEquals(startQuery(), startQuery())
        // Without queryPlanningContext, the plan is rejected as invalid input.
        assertFailsWith<InvalidInputException> { client.startQueryPlanning(StartQueryPlanningRequest { queryString = "SELECT 1" }) }
    }

    @Test
    fun startTransaction() {
        // A ReadOnly transaction gets an id distinct from a default one started right after it,
        // and it is Active immediately.
        val id = client.startTransaction(StartTransactionRequest { transactionType = TransactionType.ReadOnly }).transactionId!!
        assertNotEquals(newTransaction(), id)
        assertEquals(TransactionStatus.Active, client.describeTransaction(DescribeTransactionRequest { transactionId = id }).transactionDescription?.transactionStatus)
    }

    @Test
    fun updateTableStorageOptimizer() {
        val result = client.updateTableStorageOptimizer(UpdateTableStorageOptimizerRequest {
            databaseName = "sales"; tableName = "orders"
            storageOptimizerConfig = mapOf(OptimizerType.Compaction to mapOf("is_enabled" to "true"))
        }).result
        // The result names the optimizer type in lower case and the table as database.table.
        assertEquals("Updated the compaction storage optimizer config of sales.orders", result)
        // Leaving storageOptimizerConfig out is expected to raise InvalidInputException, one of
        // the codes that throwUpdateTableStorageOptimizerError maps to a typed exception.
        assertFailsWith<InvalidInputException> { client.updateTableStorageOptimizer(UpdateTableStorageOptimizerRequest { databaseName = "sales"; tableName = "orders" }) }
    }
}
