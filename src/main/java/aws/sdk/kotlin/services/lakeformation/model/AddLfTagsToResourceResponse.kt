/*
 * Holds the list of per-tag failures from an add-tags call as an immutable value. It is created
 * through its Builder, either with the companion invoke or with copy, and compares by value over
 * its single field.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddLfTagsToResourceResponse private constructor(builder: Builder) {
    /**
     * Null when no failure list was set. An empty list is a different value, and equals treats it
     * as unequal to null.
     */
    public val failures: List<LfTagError>? = builder.failures

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AddLfTagsToResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AddLfTagsToResourceResponse(")
        append("failures=$failures")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list contributes 0, so a response with no failures has hashCode 0.
        var result = failures?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AddLfTagsToResourceResponse

        if (failures != other.failures) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, applies the block and builds a new object. The list
     * reference is assigned over, not duplicated, so the copy shares the same list.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AddLfTagsToResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var failures: List<LfTagError>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AddLfTagsToResourceResponse) : this() {
            this.failures = x.failures
        }

        @PublishedApi
        internal fun build(): AddLfTagsToResourceResponse = AddLfTagsToResourceResponse(this)

        // There are no required fields, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
