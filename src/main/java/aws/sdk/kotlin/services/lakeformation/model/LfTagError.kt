/*
 * Immutable pairing of an optional ErrorDetail with the optional LfTagPair it refers to, built
 * through a Builder via the companion invoke or copy. Both fields are nullable, so build never
 * fails. equals and hashCode compare and combine both nested objects using their own equals and
 * hashCode.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LfTagError private constructor(builder: Builder) {
    public val error: ErrorDetail? = builder.error
    public val lfTag: LfTagPair? = builder.lfTag

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LfTagError = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LfTagError(")
        append("error=$error,")
        append("lfTag=$lfTag")
        append(")")
    }

    override fun hashCode(): Int {
        var result = error?.hashCode() ?: 0
        // Example: error null and an lfTag with hash 7 give 0, then 31*0+7 = 7.
        result = 31 * result + (lfTag?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LfTagError

        if (error != other.error) return false
        if (lfTag != other.lfTag) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LfTagError = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var error: ErrorDetail? = null
        public var lfTag: LfTagPair? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LfTagError) : this() {
            this.error = x.error
            this.lfTag = x.lfTag
        }

        @PublishedApi
        internal fun build(): LfTagError = LfTagError(this)

        // No field is required, so there is nothing to fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
