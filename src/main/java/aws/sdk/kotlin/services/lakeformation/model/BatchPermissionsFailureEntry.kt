/*
 * Pairs an error detail with the request entry it refers to, so a batch response can report which
 * entry failed and why. Both parts are optional and are compared by value.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchPermissionsFailureEntry private constructor(builder: Builder) {
    public val error: ErrorDetail? = builder.error
    /**
     * Uses the same entry type that a batch request sends. Because that type compares by value, a
     * failure can be matched with equals against the entries that were submitted.
     */
    public val requestEntry: BatchPermissionsRequestEntry? = builder.requestEntry

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchPermissionsFailureEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchPermissionsFailureEntry(")
        append("error=$error,")
        append("requestEntry=$requestEntry")
        append(")")
    }

    /**
     * With no error, the hash is just requestEntry's hash, for example 0 when both parts are null.
     */
    override fun hashCode(): Int {
        var result = error?.hashCode() ?: 0
        result = 31 * result + (requestEntry?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchPermissionsFailureEntry

        if (error != other.error) return false
        if (requestEntry != other.requestEntry) return false

        return true
    }

    /**
     * Both references are carried into the new instance unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): BatchPermissionsFailureEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var error: ErrorDetail? = null
        public var requestEntry: BatchPermissionsRequestEntry? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchPermissionsFailureEntry) : this() {
            this.error = x.error
            this.requestEntry = x.requestEntry
        }

        @PublishedApi
        internal fun build(): BatchPermissionsFailureEntry = BatchPermissionsFailureEntry(this)

        // No required fields, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
