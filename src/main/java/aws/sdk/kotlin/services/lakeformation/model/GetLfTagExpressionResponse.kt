/*
 * Holds what a GetLfTagExpression call returns: a name, a description, a catalog id and the
 * expression as a list of LfTag values, each optional. A Builder collects them from the companion
 * invoke block or copy. build() hands the builder to the private constructor, which reads each
 * value into a read-only property. equals, hashCode and toString all walk the fields in declared
 * order.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLfTagExpressionResponse private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val description: String? = builder.description
    public val catalogId: String? = builder.catalogId
    /**
     * Takes the list reference from the builder as it stands at build time.
     */
    public val expression: List<LfTag>? = builder.expression

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLfTagExpressionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetLfTagExpressionResponse(")
        append("name=$name,")
        append("description=$description,")
        append("catalogId=$catalogId,")
        append("expression=$expression")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (catalogId?.hashCode() ?: 0)
        // Continues the fold with a multiplier of 31. If only expression is set and its hash is 7,
        // the result is 7, because the three earlier steps all stay 0.
        result = 31 * result + (expression?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLfTagExpressionResponse

        if (name != other.name) return false
        if (description != other.description) return false
        if (catalogId != other.catalogId) return false
        // Compares the LfTag lists in order, through each element's equals.
        if (expression != other.expression) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetLfTagExpressionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var description: String? = null
        public var catalogId: String? = null
        public var expression: List<LfTag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetLfTagExpressionResponse) : this() {
            this.name = x.name
            this.description = x.description
            this.catalogId = x.catalogId
            this.expression = x.expression
        }

        @PublishedApi
        internal fun build(): GetLfTagExpressionResponse = GetLfTagExpressionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
