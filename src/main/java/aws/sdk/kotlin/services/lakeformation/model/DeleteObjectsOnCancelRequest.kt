/*
 * Carries a request with four optional identifier strings and an optional list of VirtualObject
 * entries, built and copied through a Builder. The list stays null when unset, and equals and
 * hashCode treat null differently from an empty list. So a request with objects = emptyList() is
 * not equal to one that never set objects.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteObjectsOnCancelRequest private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    public val databaseName: String? = builder.databaseName
    public val tableName: String? = builder.tableName
    public val transactionId: String? = builder.transactionId
    /**
     * Nullable, unlike the collection fields in DataLakeSettings that default to empty, so readers
     * must handle null.
     */
    public val objects: List<VirtualObject>? = builder.objects

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteObjectsOnCancelRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteObjectsOnCancelRequest(")
        append("catalogId=$catalogId,")
        append("databaseName=$databaseName,")
        append("tableName=$tableName,")
        append("transactionId=$transactionId,")
        append("objects=$objects")
        append(")")
    }

    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (databaseName?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        // Folds five fields with the 31 multiplier. A null list adds 0, while an empty list adds
        // its own hash, which for a List is 1.
        result = 31 * result + (objects?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteObjectsOnCancelRequest

        if (catalogId != other.catalogId) return false
        if (databaseName != other.databaseName) return false
        if (tableName != other.tableName) return false
        if (transactionId != other.transactionId) return false
        // Lists compare element by element in order, so the same objects in a different order make
        // the requests unequal.
        if (objects != other.objects) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteObjectsOnCancelRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var databaseName: String? = null
        public var tableName: String? = null
        public var transactionId: String? = null
        public var objects: List<VirtualObject>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteObjectsOnCancelRequest) : this() {
            this.catalogId = x.catalogId
            this.databaseName = x.databaseName
            this.tableName = x.tableName
            this.transactionId = x.transactionId
            // Shares the list reference with the source, so copy() keeps the same objects list
            // unless the block assigns another.
            this.objects = x.objects
        }

        @PublishedApi
        internal fun build(): DeleteObjectsOnCancelRequest = DeleteObjectsOnCancelRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
