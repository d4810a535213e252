/*
 * Models a query state as a closed set of named singletons plus SdkUnknown, which keeps any string
 * outside that set. fromValue maps a string to its case, values lists the known cases, and each
 * case returns its string through value.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class QueryStateString {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "FINISHED" gives Finished, while "finished" gives
         * SdkUnknown("finished").
         */
        public fun fromValue(`value`: kotlin.String): QueryStateString = when (value) {
                "PENDING" -> Pending
                "WORKUNITS_AVAILABLE" -> WorkunitsAvailable
                "ERROR" -> Error
                "FINISHED" -> Finished
                "EXPIRED" -> Expired
            else -> SdkUnknown(value)
        }

        public fun values(): List<QueryStateString> = valuesLazy.value

        /**
         * The list is built on the first call to values and reused after that. It holds the five
         * known states and no SdkUnknown.
         */
        private val valuesLazy: kotlin.Lazy<List<QueryStateString>> = lazy {
            listOf(
                Pending,
                WorkunitsAvailable,
                Error,
                Finished,
                Expired,
            )
        }
    }

    public object Pending : QueryStateString() {
        override val value: kotlin.String = "PENDING"

        /**
         * toString returns the Kotlin name rather than the string in value, so read value wherever
         * the original string is needed.
         */
        override fun toString(): kotlin.String = "Pending"
    }

    public object WorkunitsAvailable : QueryStateString() {
        override val value: kotlin.String = "WORKUNITS_AVAILABLE"

        override fun toString(): kotlin.String = "WorkunitsAvailable"
    }

    public object Error : QueryStateString() {
        override val value: kotlin.String = "ERROR"

        override fun toString(): kotlin.String = "Error"
    }

    public object Finished : QueryStateString() {
        override val value: kotlin.String = "FINISHED"

        override fun toString(): kotlin.String = "Finished"
    }

    public object Expired : QueryStateString() {
        override val value: kotlin.String = "EXPIRED"

        override fun toString(): kotlin.String = "Expired"
    }

    /**
     * Because SdkUnknown is a data class, two instances holding the same string are equal.
     */
    public data class SdkUnknown(override val `value`: kotlin.String) : QueryStateString() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
