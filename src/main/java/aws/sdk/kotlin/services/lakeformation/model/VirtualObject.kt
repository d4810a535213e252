/*
 * Describes an object by a required URI and an optional entity tag. The constructor throws
 * IllegalArgumentException through requireNotNull when uri is missing, and correctErrors can
 * supply an empty string before build. Equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VirtualObject private constructor(builder: Builder) {
    public val eTag: String? = builder.eTag
    /**
     * build() fails here if uri was never set, and the message names uri.
     */
    public val uri: String = requireNotNull(builder.uri) { "A non-null value must be provided for uri" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VirtualObject = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("VirtualObject(")
        append("eTag=$eTag,")
        append("uri=$uri")
        append(")")
    }

    override fun hashCode(): Int {
        // With eTag null and uri "u", the steps are 0, then 31*0 + "u".hashCode(), which is the
        // hash of "u".
        var result = eTag?.hashCode() ?: 0
        result = 31 * result + (uri.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as VirtualObject

        if (eTag != other.eTag) return false
        if (uri != other.uri) return false

        return true
    }

    /**
     * Seeds the builder with eTag and uri, so copy passes the uri check unless the block sets uri
     * to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): VirtualObject = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var eTag: String? = null
        public var uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: VirtualObject) : this() {
            this.eTag = x.eTag
            this.uri = x.uri
        }

        @PublishedApi
        internal fun build(): VirtualObject = VirtualObject(this)

        // Fills a missing uri with an empty string so the constructor's requireNotNull check
        // passes; eTag stays null when unset.
        internal fun correctErrors(): Builder {
            if (uri == null) uri = ""
            return this
        }
    }
}
