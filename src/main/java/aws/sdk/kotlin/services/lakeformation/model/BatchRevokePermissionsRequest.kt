/*
 * A request to revoke permissions in a batch. It holds an optional catalog id and an ordered list
 * of entries, as an immutable value built through its Builder. Neither field is checked at build
 * time.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchRevokePermissionsRequest private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    /**
     * Entries are kept in the order given. A null list and an empty list are different values for
     * equals and hashCode.
     */
    public val entries: List<BatchPermissionsRequestEntry>? = builder.entries

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchRevokePermissionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchRevokePermissionsRequest(")
        append("catalogId=$catalogId,")
        append("entries=$entries")
        append(")")
    }

    /**
     * With both fields null the hash is 0. With catalogId null, the hash equals the entry list's
     * own hash.
     */
    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (entries?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchRevokePermissionsRequest

        if (catalogId != other.catalogId) return false
        if (entries != other.entries) return false

        return true
    }

    /**
     * The entry list reference is shared with the copy, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): BatchRevokePermissionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var entries: List<BatchPermissionsRequestEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchRevokePermissionsRequest) : this() {
            this.catalogId = x.catalogId
            this.entries = x.entries
        }

        @PublishedApi
        internal fun build(): BatchRevokePermissionsRequest = BatchRevokePermissionsRequest(this)

        // No required fields, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
