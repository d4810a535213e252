/*
 * Carries the input for updating a table's storage optimizer settings. catalogId, databaseName,
 * tableName and the settings map are all nullable here, so build() never fails on a missing field.
 * Settings are a map from OptimizerType to a string-to-string map. Equality and hashing use the
 * map contracts, which do not depend on entry order.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTableStorageOptimizerRequest private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    public val databaseName: String? = builder.databaseName
    /**
     * Outer keys are OptimizerType values, and each maps to its own name/value map. Two requests
     * are equal when both levels hold the same entries.
     */
    public val storageOptimizerConfig: Map<OptimizerType, Map<String, String>>? = builder.storageOptimizerConfig
    public val tableName: String? = builder.tableName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateTableStorageOptimizerRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTableStorageOptimizerRequest(")
        append("catalogId=$catalogId,")
        append("databaseName=$databaseName,")
        append("storageOptimizerConfig=$storageOptimizerConfig,")
        append("tableName=$tableName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (databaseName?.hashCode() ?: 0)
        // A Map's hash is the sum of its entry hashes, so insertion order does not change the
        // result. A null map contributes 0.
        result = 31 * result + (storageOptimizerConfig?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTableStorageOptimizerRequest

        if (catalogId != other.catalogId) return false
        if (databaseName != other.databaseName) return false
        if (storageOptimizerConfig != other.storageOptimizerConfig) return false
        if (tableName != other.tableName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateTableStorageOptimizerRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var databaseName: String? = null
        // The map reference is stored as given; later changes to a mutable map passed in would
        // also appear in the built request.
        public var storageOptimizerConfig: Map<OptimizerType, Map<String, String>>? = null
        public var tableName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTableStorageOptimizerRequest) : this() {
            this.catalogId = x.catalogId
            this.databaseName = x.databaseName
            // Carries the same map reference into the new builder for copy.
            this.storageOptimizerConfig = x.storageOptimizerConfig
            this.tableName = x.tableName
        }

        @PublishedApi
        internal fun build(): UpdateTableStorageOptimizerRequest = UpdateTableStorageOptimizerRequest(this)

        // No field is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
