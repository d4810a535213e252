/*
 * Describes one transaction by its id, status, and start and end times. Every field is optional.
 * The times use the runtime Instant type, and the status is a TransactionStatus value that may be
 * SdkUnknown. Instances are built through Builder via the companion invoke or copy. Equality and
 * hashing cover all four fields.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class TransactionDescription private constructor(builder: Builder) {
    /**
     * Null when the builder never set it, for example while no end time has been recorded.
     */
    public val transactionEndTime: Instant? = builder.transactionEndTime
    public val transactionId: String? = builder.transactionId
    public val transactionStartTime: Instant? = builder.transactionStartTime
    /**
     * Can hold TransactionStatus.SdkUnknown for a status string outside the known set, so a when
     * over this value needs a branch for that case.
     */
    public val transactionStatus: TransactionStatus? = builder.transactionStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TransactionDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TransactionDescription(")
        append("transactionEndTime=$transactionEndTime,")
        append("transactionId=$transactionId,")
        append("transactionStartTime=$transactionStartTime,")
        append("transactionStatus=$transactionStatus")
        append(")")
    }

    /**
     * Folds the end time, id, start time and status in that order with 31, and each null field
     * adds 0. With only transactionId set to "t", the result is 31*(31*(31*0+"t".hashCode())+0)+0.
     */
    override fun hashCode(): Int {
        var result = transactionEndTime?.hashCode() ?: 0
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (transactionStartTime?.hashCode() ?: 0)
        result = 31 * result + (transactionStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TransactionDescription

        // Instant and TransactionStatus compare through their own equals. The known statuses are
        // singleton objects, and SdkUnknown values are equal when their strings match.
        if (transactionEndTime != other.transactionEndTime) return false
        if (transactionId != other.transactionId) return false
        if (transactionStartTime != other.transactionStartTime) return false
        if (transactionStatus != other.transactionStatus) return false

        return true
    }

    /**
     * Starts from every current field, so the block can change just the status or the end time.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TransactionDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var transactionEndTime: Instant? = null
        public var transactionId: String? = null
        public var transactionStartTime: Instant? = null
        public var transactionStatus: TransactionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TransactionDescription) : this() {
            this.transactionEndTime = x.transactionEndTime
            this.transactionId = x.transactionId
            this.transactionStartTime = x.transactionStartTime
            this.transactionStatus = x.transactionStatus
        }

        @PublishedApi
        internal fun build(): TransactionDescription = TransactionDescription(this)

        // Returns the builder unchanged because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
