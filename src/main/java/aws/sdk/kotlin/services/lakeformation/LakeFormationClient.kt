/*
 * Sends each Lake Formation request over HTTP and turns the reply into a typed response. Every
 * public operation method hands its request, plus a new serializer and deserializer for that
 * operation, to the private roundTrip. roundTrip serializes the request, joins the configured
 * endpoint to the request's encoded path, sends it through the configured engine, reads the whole
 * body and deserializes it. The only shared state is the Config object, which the client reads
 * again on every call.
 */
package aws.sdk.kotlin.services.lakeformation

import aws.sdk.kotlin.services.lakeformation.model.*
import aws.sdk.kotlin.services.lakeformation.serde.*
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.engine.JdkHttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The constructor is private, so instances come only from the companion invoke, which always
 * supplies a Config built by a caller block.
 */
public class LakeFormationClient private constructor(public val config: Config) {
    /**
     * Settings are plain mutable vars. The client keeps this same object, so changing a field
     * after the client is created affects every later call.
     */
    public class Config {
        /**
         * Null by default and not checked at construction. A client built without it is created
         * without error, but its first operation throws IllegalArgumentException from roundTrip.
         */
        public var endpointUrl: String? = null
        /**
         * A JdkHttpEngine is created for each new Config unless the configuration block assigns
         * another engine.
         */
        public var httpClient: HttpClientEngine = JdkHttpEngine()
    }

    public companion object {
        /**
         * The block runs on a new Config before the client exists, so `LakeFormationClient {
         * endpointUrl = ... }` reads like a constructor call with named settings.
         */
        public operator fun invoke(block: Config.() -> Unit): LakeFormationClient = LakeFormationClient(Config().apply(block))
    }

    /**
     * This method and each operation method after it follow one pattern. The method pairs its
     * request and response types with newly constructed serializer and deserializer instances for
     * the matching operation and delegates to roundTrip. Adding an operation means adding another
     * line in this form.
     */
    public fun addLfTagsToResource(input: AddLfTagsToResourceRequest): AddLfTagsToResourceResponse =
        roundTrip(input, AddLFTagsToResourceOperationSerializer(), AddLFTagsToResourceOperationDeserializer())

    public fun assumeDecoratedRoleWithSaml(input: AssumeDecoratedRoleWithSamlRequest): AssumeDecoratedRoleWithSamlResponse =
        roundTrip(input, AssumeDecoratedRoleWithSAMLOperationSerializer(), AssumeDecoratedRoleWithSAMLOperationDeserializer())

    public fun batchRevokePermissions(input: BatchRevokePermissionsRequest): BatchRevokePermissionsResponse =
        roundTrip(input, BatchRevokePermissionsOperationSerializer(), BatchRevokePermissionsOperationDeserializer())

    public fun commitTransaction(input: CommitTransactionRequest): CommitTransactionResponse =
        roundTrip(input, CommitTransactionOperationSerializer(), CommitTransactionOperationDeserializer())

    public fun createLakeFormationIdentityCenterConfiguration(input: CreateLakeFormationIdentityCenterConfigurationRequest): CreateLakeFormationIdentityCenterConfigurationResponse =
        roundTrip(input, CreateLakeFormationIdentityCenterConfigurationOperationSerializer(), CreateLakeFormationIdentityCenterConfigurationOperationDeserializer())

    public fun createLakeFormationOptIn(input: CreateLakeFormationOptInRequest): CreateLakeFormationOptInResponse =
        roundTrip(input, CreateLakeFormationOptInOperationSerializer(), CreateLakeFormationOptInOperationDeserializer())

    public fun deleteObjectsOnCancel(input: DeleteObjectsOnCancelRequest): DeleteObjectsOnCancelResponse =
        roundTrip(input, DeleteObjectsOnCancelOperationSerializer(), DeleteObjectsOnCancelOperationDeserializer())

    public fun deregisterResource(input: DeregisterResourceRequest): DeregisterResourceResponse =
        roundTrip(input, DeregisterResourceOperationSerializer(), DeregisterResourceOperationDeserializer())

    public fun describeLakeFormationIdentityCenterConfiguration(input: DescribeLakeFormationIdentityCenterConfigurationRequest): DescribeLakeFormationIdentityCenterConfigurationResponse =
        roundTrip(input, DescribeLakeFormationIdentityCenterConfigurationOperationSerializer(), DescribeLakeFormationIdentityCenterConfigurationOperationDeserializer())

    public fun describeResource(input: DescribeResourceRequest): DescribeResourceResponse =
        roundTrip(input, DescribeResourceOperationSerializer(), DescribeResourceOperationDeserializer())

    public fun describeTransaction(input: DescribeTransactionRequest): DescribeTransactionResponse =
        roundTrip(input, DescribeTransactionOperationSerializer(), DescribeTransactionOperationDeserializer())

    public fun extendTransaction(input: ExtendTransactionRequest): ExtendTransactionResponse =
        roundTrip(input, ExtendTransactionOperationSerializer(), ExtendTransactionOperationDeserializer())

    public fun getEffectivePermissionsForPath(input: GetEffectivePermissionsForPathRequest): GetEffectivePermissionsForPathResponse =
        roundTrip(input, GetEffectivePermissionsForPathOperationSerializer(), GetEffectivePermissionsForPathOperationDeserializer())

    public fun getLfTagExpression(input: GetLfTagExpressionRequest): GetLfTagExpressionResponse =
        roundTrip(input, GetLFTagExpressionOperationSerializer(), GetLFTagExpressionOperationDeserializer())

    public fun getQueryState(input: GetQueryStateRequest): GetQueryStateResponse =
        roundTrip(input, GetQueryStateOperationSerializer(), GetQueryStateOperationDeserializer())

    public fun getQueryStatistics(input: GetQueryStatisticsRequest): GetQueryStatisticsResponse =
        roundTrip(input, GetQueryStatisticsOperationSerializer(), GetQueryStatisticsOperationDeserializer())

    public fun getWorkUnitResults(input: GetWorkUnitResultsRequest): GetWorkUnitResultsResponse =
        roundTrip(input, GetWorkUnitResultsOperationSerializer(), GetWorkUnitResultsOperationDeserializer())

    public fun getWorkUnits(input: GetWorkUnitsRequest): GetWorkUnitsResponse =
        roundTrip(input, GetWorkUnitsOperationSerializer(), GetWorkUnitsOperationDeserializer())

    public fun listLakeFormationOptIns(input: ListLakeFormationOptInsRequest): ListLakeFormationOptInsResponse =
        roundTrip(input, ListLakeFormationOptInsOperationSerializer(), ListLakeFormationOptInsOperationDeserializer())

    public fun listLfTagExpressions(input: ListLfTagExpressionsRequest): ListLfTagExpressionsResponse =
        roundTrip(input, ListLFTagExpressionsOperationSerializer(), ListLFTagExpressionsOperationDeserializer())

    public fun listLfTags(input: ListLfTagsRequest): ListLfTagsResponse =
        roundTrip(input, ListLFTagsOperationSerializer(), ListLFTagsOperationDeserializer())

    public fun listPermissions(input: ListPermissionsRequest): ListPermissionsResponse =
        roundTrip(input, ListPermissionsOperationSerializer(), ListPermissionsOperationDeserializer())

    public fun listResources(input: ListResourcesRequest): ListResourcesResponse =
        roundTrip(input, ListResourcesOperationSerializer(), ListResourcesOperationDeserializer())

    public fun listTransactions(input: ListTransactionsRequest): ListTransactionsResponse =
        roundTrip(input, ListTransactionsOperationSerializer(), ListTransactionsOperationDeserializer())

    public fun searchTablesByLfTags(input: SearchTablesByLfTagsRequest): SearchTablesByLfTagsResponse =
        roundTrip(input, SearchTablesByLFTagsOperationSerializer(), SearchTablesByLFTagsOperationDeserializer())

    public fun startQueryPlanning(input: StartQueryPlanningRequest): StartQueryPlanningResponse =
        roundTrip(input, StartQueryPlanningOperationSerializer(), StartQueryPlanningOperationDeserializer())

    public fun startTransaction(input: StartTransactionRequest): StartTransactionResponse =
        roundTrip(input, StartTransactionOperationSerializer(), StartTransactionOperationDeserializer())

    public fun updateTableStorageOptimizer(input: UpdateTableStorageOptimizerRequest): UpdateTableStorageOptimizerResponse =
        roundTrip(input, UpdateTableStorageOptimizerOperationSerializer(), UpdateTableStorageOptimizerOperationDeserializer())

    private fun <I, O> roundTrip(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // Each call gets its own context, and the same context is passed to both serialize and
        // deserialize. Anything the serializer stores in it is therefore visible when the response
        // is decoded, and nothing leaks between calls.
        val context = ExecutionContext()
        // Serialization runs before the endpoint check. If both would fail, the caller sees the
        // serializer's error first.
        val request = serializer.serialize(context, input)
        // The endpoint is read at call time, so an endpoint assigned to the config after the
        // client was built is still used.
        val endpoint = requireNotNull(config.endpointUrl) { "endpointUrl must be set" }
        // trimEnd removes every trailing slash from the endpoint before the path is appended, so
        // slashes do not double up when the encoded path begins with one. For example, endpoint
        // "abc//" and path "/tags" combine to "abc/tags".
        val call = config.httpClient.roundTrip(endpoint.trimEnd('/') + request.url.path.encoded, request)
        // The body is read fully into memory before decoding. The deserializer receives the
        // context, the whole call and those bytes.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }
}
