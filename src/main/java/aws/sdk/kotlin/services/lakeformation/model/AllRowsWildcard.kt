/*
 * A marker value with no fields. It exists only as a type and is built through the same Builder
 * pattern as the other models.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AllRowsWildcard private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AllRowsWildcard = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AllRowsWildcard(")
        append(")")
    }

    /**
     * With no fields, hashing by class gives every instance the same hash code, which matches
     * equals below.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Any two instances of exactly this class are equal. An object of any other class never
     * matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AllRowsWildcard = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        // There is nothing to carry over, so copy only produces a new instance equal to this one.
        @PublishedApi
        internal constructor(x: AllRowsWildcard) : this()

        @PublishedApi
        internal fun build(): AllRowsWildcard = AllRowsWildcard(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
