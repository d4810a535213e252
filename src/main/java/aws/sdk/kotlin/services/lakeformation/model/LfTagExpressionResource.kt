/*
 * Immutable reference to a tag expression by name, with an optional catalogId. name is required:
 * the constructor's requireNotNull makes build throw IllegalArgumentException when the Builder's
 * name is null, while catalogId may stay null. Instances are created through the companion invoke
 * or copy.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LfTagExpressionResource private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LfTagExpressionResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LfTagExpressionResource(")
        append("catalogId=$catalogId,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        // name is non-null here, so its hash is taken directly, without the null fallback used for
        // catalogId.
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LfTagExpressionResource

        if (catalogId != other.catalogId) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LfTagExpressionResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LfTagExpressionResource) : this() {
            this.catalogId = x.catalogId
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): LfTagExpressionResource = LfTagExpressionResource(this)

        // Sets a missing name to an empty string so that build can succeed; catalogId stays as it
        // is, null included.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
