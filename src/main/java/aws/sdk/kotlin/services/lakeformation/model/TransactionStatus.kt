/*
 * Maps transaction status strings to a closed set of singleton objects, with SdkUnknown for any
 * other string. fromValue converts from the wire string, and each object's value converts back.
 * values() lists only the four known objects, built once on first use.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class TransactionStatus {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "active" does not map to Active; it becomes
         * SdkUnknown("active").
         */
        public fun fromValue(`value`: kotlin.String): TransactionStatus = when (value) {
                "ACTIVE" -> Active
                "COMMITTED" -> Committed
                "ABORTED" -> Aborted
                "COMMIT_IN_PROGRESS" -> CommitInProgress
            else -> SdkUnknown(value)
        }

        /**
         * The list is created on first call and then reused. SdkUnknown is not part of it.
         */
        public fun values(): List<TransactionStatus> = valuesLazy.value

        private val valuesLazy: kotlin.Lazy<List<TransactionStatus>> = lazy {
            listOf(
                Active,
                Committed,
                Aborted,
                CommitInProgress,
            )
        }
    }

    public object Active : TransactionStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Committed : TransactionStatus() {
        override val value: kotlin.String = "COMMITTED"

        override fun toString(): kotlin.String = "Committed"
    }

    public object Aborted : TransactionStatus() {
        override val value: kotlin.String = "ABORTED"

        override fun toString(): kotlin.String = "Aborted"
    }

    public object CommitInProgress : TransactionStatus() {
        override val value: kotlin.String = "COMMIT_IN_PROGRESS"

        override fun toString(): kotlin.String = "CommitInProgress"
    }

    /**
     * As a data class, two SdkUnknown instances with the same string are equal; value returns the
     * string unchanged.
     */
    public data class SdkUnknown(override val `value`: kotlin.String) : TransactionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
