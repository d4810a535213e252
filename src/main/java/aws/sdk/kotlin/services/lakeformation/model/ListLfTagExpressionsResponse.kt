package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of the builder's two fields, either of which may be null. A field added here
 * must also be handled in the copy constructor, toString, equals and hashCode, or copies and
 * comparisons will silently drop it.
 */
public class ListLfTagExpressionsResponse private constructor(builder: Builder) {
    /**
     * A list of LF-tag expressions.
     */
    public val lfTagExpressions: List<LfTagExpression>? = builder.lfTagExpressions

    /**
     * A continuation token if this is not the complete list of LF-tag expressions.
     */
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListLfTagExpressionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListLfTagExpressionsResponse(")
        append("lfTagExpressions=$lfTagExpressions,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * A null field counts as 0, so an instance with both fields null hashes to 0. This matches
     * equals, where two nulls compare equal.
     */
    override fun hashCode(): Int {
        var result = lfTagExpressions?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLfTagExpressionsResponse

        if (lfTagExpressions != other.lfTagExpressions) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Create a copy of this [ListLfTagExpressionsResponse] with the [Builder] block applied.
     * ```
     * val base: ListLfTagExpressionsResponse
     * val updated = base.copy { ... }
     * ```
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListLfTagExpressionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of LF-tag expressions.
         */
        public var lfTagExpressions: List<LfTagExpression>? = null

        /**
         * A continuation token if this is not the complete list of LF-tag expressions.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // The public inline copy calls this constructor, which is why it needs PublishedApi. It
        // copies every field before the caller's block overrides any of them.
        @PublishedApi
        internal constructor(x: ListLfTagExpressionsResponse) : this() {
            this.lfTagExpressions = x.lfTagExpressions
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLfTagExpressionsResponse = ListLfTagExpressionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
