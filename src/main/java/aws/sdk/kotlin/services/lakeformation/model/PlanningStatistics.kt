/*
 * Holds four Long counters as an immutable value. Unlike the other models here, its fields are
 * non-null and default to 0L in the Builder. The companion invoke is inline and runs the block on
 * a fresh Builder. copy is not inline and starts from a Builder loaded with the current values.
 * equals, hashCode and toString cover all four counters in the same order.
 */
package aws.sdk.kotlin.services.lakeformation.model

public class PlanningStatistics private constructor(builder: Builder) {
    /**
     * Never null. A value the builder never set reads as 0, the same as a reported zero.
     */
    public val estimatedDataToScanBytes: Long = builder.estimatedDataToScanBytes

    public val planningTimeMillis: Long = builder.planningTimeMillis

    public val queueTimeMillis: Long = builder.queueTimeMillis

    public val workUnitsGeneratedCount: Long = builder.workUnitsGeneratedCount

    override fun toString(): String = buildString {
        append("PlanningStatistics(")
        append("estimatedDataToScanBytes=$estimatedDataToScanBytes,")
        append("planningTimeMillis=$planningTimeMillis,")
        append("queueTimeMillis=$queueTimeMillis,")
        append("workUnitsGeneratedCount=$workUnitsGeneratedCount")
        append(")")
    }

    override fun hashCode(): Int {
        // Long.hashCode folds the high 32 bits into the low ones. Example: 5L hashes to 5, and
        // with the other three at 0 the result is 5 * 31 * 31 * 31 = 148955.
        var result = estimatedDataToScanBytes.hashCode()
        result = 31 * result + (planningTimeMillis.hashCode())
        result = 31 * result + (queueTimeMillis.hashCode())
        result = 31 * result + (workUnitsGeneratedCount.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PlanningStatistics

        if (estimatedDataToScanBytes != other.estimatedDataToScanBytes) return false
        if (planningTimeMillis != other.planningTimeMillis) return false
        if (queueTimeMillis != other.queueTimeMillis) return false
        if (workUnitsGeneratedCount != other.workUnitsGeneratedCount) return false

        return true
    }

    /**
     * Not inline, so it can call Builder(this) and build from the class itself without them having
     * to be public.
     */
    public fun copy(block: Builder.() -> Unit = {}): PlanningStatistics {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PlanningStatistics {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Starts at 0L, so build never fails for a missing value.
         */
        public var estimatedDataToScanBytes: Long = 0L

        public var planningTimeMillis: Long = 0L

        public var queueTimeMillis: Long = 0L

        public var workUnitsGeneratedCount: Long = 0L
        @PublishedApi
        internal constructor(x: PlanningStatistics) : this() {
            this.estimatedDataToScanBytes = x.estimatedDataToScanBytes
            this.planningTimeMillis = x.planningTimeMillis
            this.queueTimeMillis = x.queueTimeMillis
            this.workUnitsGeneratedCount = x.workUnitsGeneratedCount
        }

        @PublishedApi
        internal fun build(): PlanningStatistics = PlanningStatistics(this)

        /**
         * There are no nulls to fill in, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
