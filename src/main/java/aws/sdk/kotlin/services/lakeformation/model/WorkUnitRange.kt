/*
 * Holds one range of work unit ids together with its token as an immutable value whose three
 * properties are all required. Instances are made through the companion invoke or through copy,
 * and each fills a Builder and calls build(). The constructor rejects any property the builder
 * left null. Equality, hash code and toString all cover the same three properties.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WorkUnitRange private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder left the
     * value null, so build() fails instead of producing a partial object.
     */
    public val workUnitIdMax: Long = requireNotNull(builder.workUnitIdMax) { "A non-null value must be provided for workUnitIdMax" }
    public val workUnitIdMin: Long = requireNotNull(builder.workUnitIdMin) { "A non-null value must be provided for workUnitIdMin" }
    public val workUnitToken: String = requireNotNull(builder.workUnitToken) { "A non-null value must be provided for workUnitToken" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WorkUnitRange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkUnitRange(")
        append("workUnitIdMax=$workUnitIdMax,")
        append("workUnitIdMin=$workUnitIdMin,")
        append("workUnitToken=$workUnitToken")
        append(")")
    }

    /**
     * Folds the three hashes with multiplier 31; for max 1, min 2 and a token hashing to h, the
     * result is (1*31+2)*31+h = 1023+h.
     */
    override fun hashCode(): Int {
        var result = workUnitIdMax.hashCode()
        result = 31 * result + (workUnitIdMin.hashCode())
        result = 31 * result + (workUnitToken.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkUnitRange

        if (workUnitIdMax != other.workUnitIdMax) return false
        if (workUnitIdMin != other.workUnitIdMin) return false
        if (workUnitToken != other.workUnitToken) return false

        return true
    }

    /**
     * Starts a Builder from this instance's values, so the block only needs to set the properties
     * that change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): WorkUnitRange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var workUnitIdMax: Long? = null
        public var workUnitIdMin: Long? = null
        public var workUnitToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkUnitRange) : this() {
            this.workUnitIdMax = x.workUnitIdMax
            this.workUnitIdMin = x.workUnitIdMin
            this.workUnitToken = x.workUnitToken
        }

        @PublishedApi
        internal fun build(): WorkUnitRange = WorkUnitRange(this)

        // Replaces each null property with a zero or empty default so that a following build()
        // cannot fail on a missing value.
        internal fun correctErrors(): Builder {
            if (workUnitIdMax == null) workUnitIdMax = 0L
            if (workUnitIdMin == null) workUnitIdMin = 0L
            if (workUnitToken == null) workUnitToken = ""
            return this
        }
    }
}
