/*
 * Maps the string values of a transaction status filter to singleton objects, and wraps any other
 * string in SdkUnknown. fromValue parses, value gives the string back, and values() lists the five
 * known filters in declaration order. These objects are separate from the TransactionStatus
 * objects of the same names, so the two types never compare equal.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class TransactionStatusFilter {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Exact, case-sensitive match. For example, "COMPLETED" gives Completed, while "Completed"
         * falls through to SdkUnknown("Completed").
         */
        public fun fromValue(`value`: kotlin.String): TransactionStatusFilter = when (value) {
                "ALL" -> All
                "COMPLETED" -> Completed
                "ACTIVE" -> Active
                "COMMITTED" -> Committed
                "ABORTED" -> Aborted
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same lazily built list on each call, in the order All, Completed, Active,
         * Committed, Aborted.
         */
        public fun values(): List<TransactionStatusFilter> = valuesLazy.value

        private val valuesLazy: kotlin.Lazy<List<TransactionStatusFilter>> = lazy {
            listOf(
                All,
                Completed,
                Active,
                Committed,
                Aborted,
            )
        }
    }

    /**
     * value is the wire string "ALL", while toString gives the Kotlin name "All".
     */
    public object All : TransactionStatusFilter() {
        override val value: kotlin.String = "ALL"

        override fun toString(): kotlin.String = "All"
    }

    public object Completed : TransactionStatusFilter() {
        override val value: kotlin.String = "COMPLETED"

        override fun toString(): kotlin.String = "Completed"
    }

    public object Active : TransactionStatusFilter() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Committed : TransactionStatusFilter() {
        override val value: kotlin.String = "COMMITTED"

        override fun toString(): kotlin.String = "Committed"
    }

    public object Aborted : TransactionStatusFilter() {
        override val value: kotlin.String = "ABORTED"

        override fun toString(): kotlin.String = "Aborted"
    }

    /**
     * Keeps the unrecognized string, so value returns what fromValue received.
     */
    public data class SdkUnknown(override val `value`: kotlin.String) : TransactionStatusFilter() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
