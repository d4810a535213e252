/*
 * Describes one storage optimizer: its type, a configuration map, and text fields for the last run
 * details, an error message and warnings, all optional. It is built through the nested Builder by
 * invoke or copy. equals, hashCode and toString cover all five properties in declared order.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StorageOptimizer private constructor(builder: Builder) {
    /**
     * Keys and values are plain strings, and this class gives them no meaning.
     */
    public val config: Map<String, String>? = builder.config
    public val errorMessage: String? = builder.errorMessage
    public val lastRunDetails: String? = builder.lastRunDetails
    public val storageOptimizerType: OptimizerType? = builder.storageOptimizerType
    public val warnings: String? = builder.warnings

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StorageOptimizer = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StorageOptimizer(")
        append("config=$config,")
        append("errorMessage=$errorMessage,")
        append("lastRunDetails=$lastRunDetails,")
        append("storageOptimizerType=$storageOptimizerType,")
        append("warnings=$warnings")
        append(")")
    }

    override fun hashCode(): Int {
        // Folding starts from config's hash. With config hashing to c and the other four
        // properties null, the result is c * 31^4 = 923521 * c, and Int arithmetic wraps on
        // overflow.
        var result = config?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (lastRunDetails?.hashCode() ?: 0)
        result = 31 * result + (storageOptimizerType?.hashCode() ?: 0)
        result = 31 * result + (warnings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StorageOptimizer

        // Map equality requires the same key set with equal values; insertion order does not
        // matter.
        if (config != other.config) return false
        if (errorMessage != other.errorMessage) return false
        if (lastRunDetails != other.lastRunDetails) return false
        if (storageOptimizerType != other.storageOptimizerType) return false
        if (warnings != other.warnings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StorageOptimizer = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var config: Map<String, String>? = null
        public var errorMessage: String? = null
        public var lastRunDetails: String? = null
        public var storageOptimizerType: OptimizerType? = null
        public var warnings: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StorageOptimizer) : this() {
            // The map reference is shared with x rather than copied, so the Builder and x point to
            // the same map.
            this.config = x.config
            this.errorMessage = x.errorMessage
            this.lastRunDetails = x.lastRunDetails
            this.storageOptimizerType = x.storageOptimizerType
            this.warnings = x.warnings
        }

        @PublishedApi
        internal fun build(): StorageOptimizer = StorageOptimizer(this)

        // Returns the Builder unchanged, because StorageOptimizer has no required property.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
