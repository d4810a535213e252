/*
 * Maps transaction type strings to two singleton objects, with SdkUnknown for anything else.
 * fromValue parses the string, and value returns it. values() lists only the two known types.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class TransactionType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Any string other than the two exact uppercase values, including the empty string, yields
         * SdkUnknown.
         */
        public fun fromValue(`value`: kotlin.String): TransactionType = when (value) {
                "READ_AND_WRITE" -> ReadAndWrite
                "READ_ONLY" -> ReadOnly
            else -> SdkUnknown(value)
        }

        public fun values(): List<TransactionType> = valuesLazy.value

        /**
         * Built once on first access and then shared by later values() calls.
         */
        private val valuesLazy: kotlin.Lazy<List<TransactionType>> = lazy {
            listOf(
                ReadAndWrite,
                ReadOnly,
            )
        }
    }

    public object ReadAndWrite : TransactionType() {
        override val value: kotlin.String = "READ_AND_WRITE"

        override fun toString(): kotlin.String = "ReadAndWrite"
    }

    public object ReadOnly : TransactionType() {
        override val value: kotlin.String = "READ_ONLY"

        override fun toString(): kotlin.String = "ReadOnly"
    }

    /**
     * Equality and hashing come from the data class, based on the stored string.
     */
    public data class SdkUnknown(override val `value`: kotlin.String) : TransactionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
