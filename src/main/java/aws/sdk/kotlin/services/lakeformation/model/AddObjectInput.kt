/*
 * Describes one object to add: an eTag, optional partition values, a size and a uri, held as an
 * immutable value built through its Builder. Three of the four fields are required and are checked
 * when the constructor runs from build(). The Builder's correctErrors can fill in missing required
 * values beforehand so that this check passes.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddObjectInput private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder left eTag
     * null. The same rule applies to size and uri below. The checks run in declaration order, so
     * when several fields are missing, eTag's message is the one reported.
     */
    public val eTag: String = requireNotNull(builder.eTag) { "A non-null value must be provided for eTag" }
    public val partitionValues: List<String>? = builder.partitionValues
    public val size: Long = requireNotNull(builder.size) { "A non-null value must be provided for size" }
    public val uri: String = requireNotNull(builder.uri) { "A non-null value must be provided for uri" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AddObjectInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AddObjectInput(")
        append("eTag=$eTag,")
        append("partitionValues=$partitionValues,")
        append("size=$size,")
        append("uri=$uri")
        append(")")
    }

    /**
     * Combines the fields in declaration order with the factor 31. Only partitionValues can be
     * null, and it contributes 0 in that case. For example, if eTag hashes to 1 and the other
     * three terms are 0, the result is 1, then 31, then 961, then 29791.
     */
    override fun hashCode(): Int {
        var result = eTag.hashCode()
        result = 31 * result + (partitionValues?.hashCode() ?: 0)
        result = 31 * result + (size.hashCode())
        result = 31 * result + (uri.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AddObjectInput

        if (eTag != other.eTag) return false
        if (partitionValues != other.partitionValues) return false
        if (size != other.size) return false
        if (uri != other.uri) return false

        return true
    }

    /**
     * Builder(this) rechecks the required fields on build, and they are non-null here, so copy
     * fails only if the block sets one of them back to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AddObjectInput = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eTag: String? = null
        public var partitionValues: List<String>? = null
        public var size: Long? = null
        public var uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AddObjectInput) : this() {
            this.eTag = x.eTag
            this.partitionValues = x.partitionValues
            this.size = x.size
            this.uri = x.uri
        }

        @PublishedApi
        internal fun build(): AddObjectInput = AddObjectInput(this)

        // Replaces each missing required value with a default: an empty string for eTag and uri,
        // and 0 for size. A build() that follows then passes the non-null checks. partitionValues
        // is left as it is because null is allowed there.
        internal fun correctErrors(): Builder {
            if (eTag == null) eTag = ""
            if (size == null) size = 0L
            if (uri == null) uri = ""
            return this
        }
    }
}
