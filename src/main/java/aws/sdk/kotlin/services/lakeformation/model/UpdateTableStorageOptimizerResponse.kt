/*
 * Carries the string result returned for a storage optimizer update. The field is optional. The
 * class is built through Builder, and equality and hashing depend only on that string.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateTableStorageOptimizerResponse private constructor(builder: Builder) {
    public val result: String? = builder.result

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateTableStorageOptimizerResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateTableStorageOptimizerResponse(")
        append("result=$result")
        append(")")
    }

    override fun hashCode(): Int {
        // Within its own initializer the local name is not yet in scope, so result here still
        // refers to the property. The hash is therefore the property string's hash, or 0 when it
        // is null.
        var result = result?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateTableStorageOptimizerResponse

        // Compares only the result string after the class check.
        if (result != other.result) return false

        return true
    }

    /**
     * copy keeps the current result unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): UpdateTableStorageOptimizerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var result: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateTableStorageOptimizerResponse) : this() {
            this.result = x.result
        }

        @PublishedApi
        internal fun build(): UpdateTableStorageOptimizerResponse = UpdateTableStorageOptimizerResponse(this)

        // Returns the builder unchanged since result may be null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
