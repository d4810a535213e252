/*
 * Maps the wire strings ENABLED and DISABLED to singleton objects and keeps any other string in
 * SdkUnknown. Parsing therefore never fails on a value it does not recognise.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class EnableStatus {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "enabled" becomes SdkUnknown("enabled").
         */
        public fun fromValue(`value`: kotlin.String): EnableStatus = when (value) {
                "ENABLED" -> Enabled
                "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known objects, building the list once on the first call; SdkUnknown
         * values never appear in it.
         */
        public fun values(): List<EnableStatus> = valuesLazy.value

        private val valuesLazy: kotlin.Lazy<List<EnableStatus>> = lazy {
            listOf(
                Enabled,
                Disabled,
            )
        }
    }

    public object Enabled : EnableStatus() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    public object Disabled : EnableStatus() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public data class SdkUnknown(override val `value`: kotlin.String) : EnableStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
