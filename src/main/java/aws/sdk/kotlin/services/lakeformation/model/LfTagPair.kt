/*
 * Immutable tag key and value list with an optional catalogId. It has the same shape as
 * LfTagKeyResource but is a separate type, and because equals checks the exact class, instances of
 * the two never compare equal. The Builder's tagKey and tagValues must be set before build, which
 * otherwise throws IllegalArgumentException; catalogId may be null.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LfTagPair private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    /**
     * requireNotNull turns the nullable Builder field into a non-null property and supplies the
     * message used in the exception.
     */
    public val tagKey: String = requireNotNull(builder.tagKey) { "A non-null value must be provided for tagKey" }
    public val tagValues: List<String> = requireNotNull(builder.tagValues) { "A non-null value must be provided for tagValues" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LfTagPair = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LfTagPair(")
        append("catalogId=$catalogId,")
        append("tagKey=$tagKey,")
        append("tagValues=$tagValues")
        append(")")
    }

    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (tagKey.hashCode())
        result = 31 * result + (tagValues.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LfTagPair

        if (catalogId != other.catalogId) return false
        if (tagKey != other.tagKey) return false
        if (tagValues != other.tagValues) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LfTagPair = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var tagKey: String? = null
        public var tagValues: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LfTagPair) : this() {
            this.catalogId = x.catalogId
            this.tagKey = x.tagKey
            this.tagValues = x.tagValues
        }

        @PublishedApi
        internal fun build(): LfTagPair = LfTagPair(this)

        // Fills a missing tagKey and tagValues with an empty string and an empty list, leaving
        // catalogId untouched, so build no longer throws for them.
        internal fun correctErrors(): Builder {
            if (tagKey == null) tagKey = ""
            if (tagValues == null) tagValues = emptyList()
            return this
        }
    }
}
