/*
 * Immutable response value carrying an optional resultStream byte array, created from a mutable
 * Builder through the companion invoke or copy. Arrays have identity-based equals and hashCode, so
 * this class compares and hashes the array contents instead.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetWorkUnitResultsResponse private constructor(builder: Builder) {
    public val resultStream: ByteArray? = builder.resultStream

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetWorkUnitResultsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetWorkUnitResultsResponse(")
        append("resultStream=$resultStream")
        append(")")
    }

    override fun hashCode(): Int {
        // contentHashCode matches the contentEquals check in equals, so two responses holding
        // separate arrays with the same bytes hash alike; a null array hashes to 0.
        var result = resultStream?.contentHashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorkUnitResultsResponse

        if (!resultStream.contentEquals(other.resultStream)) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetWorkUnitResultsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resultStream: ByteArray? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetWorkUnitResultsResponse) : this() {
            // The reference is assigned, not cloned, so a copy shares the same array as its
            // source.
            this.resultStream = x.resultStream
        }

        @PublishedApi
        internal fun build(): GetWorkUnitResultsResponse = GetWorkUnitResultsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
