/*
 * Holds three Long execution metrics as an immutable value that can only be made through its
 * Builder. The companion invoke runs a configuration block on a fresh Builder and builds. copy
 * seeds a Builder from an existing instance, applies the block and builds a new object, leaving
 * the original unchanged. Equality, hashing and the string form all use the same three fields, so
 * two instances with equal metrics compare equal and hash alike.
 */
package aws.sdk.kotlin.services.lakeformation.model

/**
 * Contains the execution metrics
 */
public class ExecutionStatistics private constructor(builder: Builder) {
    /**
     * The average time the request took to execute.
     */
    public val averageExecutionTimeMillis: Long = builder.averageExecutionTimeMillis

    /**
     * The number of bytes scanned during execution.
     */
    public val dataScannedBytes: Long = builder.dataScannedBytes

    /**
     * The number of work units executed during the request.
     */
    public val workUnitsExecutedCount: Long = builder.workUnitsExecutedCount

    override fun toString(): String = buildString {
        append("ExecutionStatistics(")
        append("averageExecutionTimeMillis=$averageExecutionTimeMillis,")
        append("dataScannedBytes=$dataScannedBytes,")
        append("workUnitsExecutedCount=$workUnitsExecutedCount")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are combined in order with the 31 multiplier; for example all fields 0 give 0,
        // while averageExecutionTimeMillis = 1 with the rest 0 gives 1, then 31, then 961.
        var result = averageExecutionTimeMillis.hashCode()
        result = 31 * result + (dataScannedBytes.hashCode())
        result = 31 * result + (workUnitsExecutedCount.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes, rather than using an is check, means an instance never
        // equals an object of any other class.
        if (other == null || this::class != other::class) return false

        other as ExecutionStatistics

        if (averageExecutionTimeMillis != other.averageExecutionTimeMillis) return false
        if (dataScannedBytes != other.dataScannedBytes) return false
        if (workUnitsExecutedCount != other.workUnitsExecutedCount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExecutionStatistics {
        // Builder(this) loads the current values first, so any field the block leaves alone keeps
        // its present value in the new object.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Fields the block does not set keep the builder defaults of 0L.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ExecutionStatistics {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The average time the request took to execute.
         */
        public var averageExecutionTimeMillis: Long = 0L

        /**
         * The number of bytes scanned during execution.
         */
        public var dataScannedBytes: Long = 0L

        /**
         * The number of work units executed during the request.
         */
        public var workUnitsExecutedCount: Long = 0L
        @PublishedApi
        internal constructor(x: ExecutionStatistics) : this() {
            this.averageExecutionTimeMillis = x.averageExecutionTimeMillis
            this.dataScannedBytes = x.dataScannedBytes
            this.workUnitsExecutedCount = x.workUnitsExecutedCount
        }

        /**
         * The private constructor reads each Long from the builder once, so later changes to the
         * builder do not reach the built object.
         */
        @PublishedApi
        internal fun build(): ExecutionStatistics = ExecutionStatistics(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
