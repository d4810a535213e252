/*
 * An immutable request that names the query whose statistics are wanted, through an optional
 * queryId. Callers build it with the companion invoke, or derive a changed one with copy. Both
 * apply a block to a Builder and then call build, which hands the builder to the private
 * constructor. Nothing is required, so an empty builder still yields a request with a null
 * queryId.
 */
package aws.sdk.kotlin.services.lakeformation.model

public class GetQueryStatisticsRequest private constructor(builder: Builder) {
    public val queryId: kotlin.String? = builder.queryId
    public inline fun copy(block: aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsRequest = Builder(this).apply(block).build()
    override fun toString(): kotlin.String = buildString {
        append("GetQueryStatisticsRequest(")
        append("queryId=$queryId")
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        // The hash is just the queryId's hash, or 0 when it is null. So two requests without an id
        // are equal and both hash to 0.
        var result = queryId?.hashCode() ?: 0
        return result
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueryStatisticsRequest

        if (queryId != other.queryId) return false

        return true
    }
    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsRequest = aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsRequest.Builder().apply(block).build()
    }
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var queryId: kotlin.String? = null
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsRequest) : this() {
            this.queryId = x.queryId
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lakeformation.model.GetQueryStatisticsRequest = GetQueryStatisticsRequest(this)
        internal fun correctErrors(): Builder {
            // No field is required, so there is nothing to repair and the builder is returned
            // unchanged.
            return this
        }
    }
}
