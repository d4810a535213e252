/*
 * Identifies a catalog by an optional id. It is an immutable value built through its Builder, and
 * equality and hashing depend on that single field.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CatalogResource private constructor(builder: Builder) {
    /**
     * Null when unset. No value is checked at build time.
     */
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CatalogResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CatalogResource(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, so two resources with no id are equal and both hash to 0.
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CatalogResource

        if (id != other.id) return false

        return true
    }

    /**
     * Builds a new instance with the same id, and the block may replace that id.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CatalogResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CatalogResource) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): CatalogResource = CatalogResource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
