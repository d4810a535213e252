/*
 * Carries an optional name and an optional catalog id as the input of a GetLfTagExpression
 * request. Values go through a Builder, filled from the companion invoke block or copy, and
 * build() hands it to the private constructor. equals, hashCode and toString check name before
 * catalogId.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetLfTagExpressionRequest private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val catalogId: String? = builder.catalogId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLfTagExpressionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetLfTagExpressionRequest(")
        append("name=$name,")
        append("catalogId=$catalogId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // The order of the fields matters. With a name hash of 1 and a catalogId hash of 2 the
        // result is 33, while swapping them would give 31*2+1 = 63.
        result = 31 * result + (catalogId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetLfTagExpressionRequest

        if (name != other.name) return false
        if (catalogId != other.catalogId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetLfTagExpressionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var catalogId: String? = null

        @PublishedApi
        internal constructor()

        // Seeds both fields from an existing request, so copy changes only what the block assigns.
        @PublishedApi
        internal constructor(x: GetLfTagExpressionRequest) : this() {
            this.name = x.name
            this.catalogId = x.catalogId
        }

        @PublishedApi
        internal fun build(): GetLfTagExpressionRequest = GetLfTagExpressionRequest(this)

        // Returns the builder as it is, so a name that was never set stays null through build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
