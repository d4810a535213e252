/*
 * Holds an optional list of resource share strings. The values pass from a mutable Builder, filled
 * through the companion invoke block or copy, to the private constructor. The one list drives
 * toString, equals and hashCode.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DetailsMap private constructor(builder: Builder) {
    public val resourceShare: List<String>? = builder.resourceShare

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetailsMap = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DetailsMap(")
        append("resourceShare=$resourceShare")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the list's content hash, so two maps holding equal strings in the same order get
        // the same hash; a null list gives 0.
        var result = resourceShare?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DetailsMap

        // An empty list and null are not the same here: emptyList() != null, so an instance with
        // an empty list does not equal one with no list.
        if (resourceShare != other.resourceShare) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DetailsMap = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceShare: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DetailsMap) : this() {
            this.resourceShare = x.resourceShare
        }

        @PublishedApi
        internal fun build(): DetailsMap = DetailsMap(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
