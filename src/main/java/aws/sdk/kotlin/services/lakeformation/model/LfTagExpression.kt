/*
 * Immutable named tag expression with optional catalogId, description, name and an expression made
 * of a list of LfTag entries, built through a Builder from the companion invoke or copy. Every
 * field is optional, so build never fails here, although each LfTag in the list had to have a key
 * and values when it was built. equals and hashCode treat the expression list as ordered and
 * compare each LfTag element by element.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LfTagExpression private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    public val description: String? = builder.description
    public val expression: List<LfTag>? = builder.expression
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LfTagExpression = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LfTagExpression(")
        append("catalogId=$catalogId,")
        append("description=$description,")
        append("expression=$expression,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        // The list hash folds in each LfTag's hash, which covers its key and values, so two
        // expressions with the same tags in a different order hash and compare differently.
        result = 31 * result + (expression?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LfTagExpression

        if (catalogId != other.catalogId) return false
        if (description != other.description) return false
        if (expression != other.expression) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LfTagExpression = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var description: String? = null
        public var expression: List<LfTag>? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LfTagExpression) : this() {
            this.catalogId = x.catalogId
            this.description = x.description
            this.expression = x.expression
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): LfTagExpression = LfTagExpression(this)

        // All fields are nullable, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
