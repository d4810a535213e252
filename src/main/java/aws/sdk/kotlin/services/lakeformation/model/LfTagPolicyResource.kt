/*
 * Immutable policy resource description with an optional catalogId, an optional list of LfTag as
 * expression, an optional expressionName and a required resourceType. The constructor enforces
 * resourceType through requireNotNull, so build throws IllegalArgumentException if it was never
 * set. The other three fields may be null in any mix. Instances are created through the Builder
 * via the companion invoke or copy, and equals and hashCode take all four fields into account.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LfTagPolicyResource private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    public val expression: List<LfTag>? = builder.expression
    public val expressionName: String? = builder.expressionName
    /**
     * Only resourceType is enforced here; nothing in this class checks whether expression or
     * expressionName is present.
     */
    public val resourceType: ResourceType = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LfTagPolicyResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LfTagPolicyResource(")
        append("catalogId=$catalogId,")
        append("expression=$expression,")
        append("expressionName=$expressionName,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (expression?.hashCode() ?: 0)
        result = 31 * result + (expressionName?.hashCode() ?: 0)
        // resourceType is non-null, so its hash is added directly. For example, with the other
        // three fields null and a resourceType hash of r, the result goes 0, 0, 0, then r.
        result = 31 * result + (resourceType.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LfTagPolicyResource

        if (catalogId != other.catalogId) return false
        if (expression != other.expression) return false
        if (expressionName != other.expressionName) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LfTagPolicyResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var expression: List<LfTag>? = null
        public var expressionName: String? = null
        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LfTagPolicyResource) : this() {
            this.catalogId = x.catalogId
            this.expression = x.expression
            this.expressionName = x.expressionName
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): LfTagPolicyResource = LfTagPolicyResource(this)

        // Sets a missing resourceType to ResourceType.SdkUnknown with the text shown, so build
        // succeeds; a value that is already set is kept.
        internal fun correctErrors(): Builder {
            if (resourceType == null) resourceType = ResourceType.SdkUnknown("no value provided")
            return this
        }
    }
}
