/*
 * Models the comparison operators as a closed set of singleton objects, each pairing a wire string
 * with a readable name, plus an SdkUnknown case for strings outside the known set. fromValue maps
 * a string to its object, values() lists the known objects, and value maps an object back to its
 * string. As a result, fromValue(op.value) returns op for every known operator.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class ComparisonOperator {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case sensitive. "EQ" gives Eq, but "eq" falls to the else branch
         * and comes back as SdkUnknown("eq") with the input kept unchanged.
         */
        public fun fromValue(`value`: kotlin.String): ComparisonOperator = when (value) {
                "EQ" -> Eq
                "NE" -> Ne
                "LE" -> Le
                "LT" -> Lt
                "GE" -> Ge
                "GT" -> Gt
                "CONTAINS" -> Contains
                "NOT_CONTAINS" -> NotContains
                "BEGINS_WITH" -> BeginsWith
                "IN" -> In
                "BETWEEN" -> Between
            else -> SdkUnknown(value)
        }

        /**
         * Returns the eleven known operators in declaration order; SdkUnknown never appears in
         * this list.
         */
        public fun values(): List<ComparisonOperator> = valuesLazy.value

        /**
         * Lazy, so the list is built on the first values() call rather than while the companion
         * initializes; the default lazy mode synchronizes that first build.
         */
        private val valuesLazy: kotlin.Lazy<List<ComparisonOperator>> = lazy {
            listOf(
                Eq,
                Ne,
                Le,
                Lt,
                Ge,
                Gt,
                Contains,
                NotContains,
                BeginsWith,
                In,
                Between,
            )
        }
    }

    public object Eq : ComparisonOperator() {
        override val value: kotlin.String = "EQ"

        override fun toString(): kotlin.String = "Eq"
    }

    public object Ne : ComparisonOperator() {
        override val value: kotlin.String = "NE"

        override fun toString(): kotlin.String = "Ne"
    }

    public object Le : ComparisonOperator() {
        override val value: kotlin.String = "LE"

        override fun toString(): kotlin.String = "Le"
    }

    public object Lt : ComparisonOperator() {
        override val value: kotlin.String = "LT"

        override fun toString(): kotlin.String = "Lt"
    }

    public object Ge : ComparisonOperator() {
        override val value: kotlin.String = "GE"

        override fun toString(): kotlin.String = "Ge"
    }

    public object Gt : ComparisonOperator() {
        override val value: kotlin.String = "GT"

        override fun toString(): kotlin.String = "Gt"
    }

    public object Contains : ComparisonOperator() {
        override val value: kotlin.String = "CONTAINS"

        override fun toString(): kotlin.String = "Contains"
    }

    public object NotContains : ComparisonOperator() {
        override val value: kotlin.String = "NOT_CONTAINS"

        /**
         * toString gives the Kotlin-style name, not the wire string. Use value for serialization,
         * e.g. NotContains.value is "NOT_CONTAINS".
         */
        override fun toString(): kotlin.String = "NotContains"
    }

    public object BeginsWith : ComparisonOperator() {
        override val value: kotlin.String = "BEGINS_WITH"

        override fun toString(): kotlin.String = "BeginsWith"
    }

    public object In : ComparisonOperator() {
        override val value: kotlin.String = "IN"

        override fun toString(): kotlin.String = "In"
    }

    public object Between : ComparisonOperator() {
        override val value: kotlin.String = "BETWEEN"

        override fun toString(): kotlin.String = "Between"
    }

    /**
     * A data class, so two SdkUnknown wrappers with the same string are equal and hash alike,
     * unlike the singletons, which compare by identity.
     */
    public data class SdkUnknown(override val `value`: kotlin.String) : ComparisonOperator() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
