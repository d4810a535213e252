/*
 * Converts service authorization strings to singleton cases and back; unrecognized strings are
 * kept in SdkUnknown rather than rejected, so fromValue never fails.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class ServiceAuthorization {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "enabled" becomes SdkUnknown("enabled"), not
         * Enabled.
         */
        public fun fromValue(`value`: kotlin.String): ServiceAuthorization = when (value) {
                "DISABLED" -> Disabled
                "ENABLED" -> Enabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<ServiceAuthorization> = valuesLazy.value

        /**
         * Built once, on the first values() call; SdkUnknown is never listed.
         */
        private val valuesLazy: kotlin.Lazy<List<ServiceAuthorization>> = lazy {
            listOf(
                Disabled,
                Enabled,
            )
        }
    }

    public object Disabled : ServiceAuthorization() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object Enabled : ServiceAuthorization() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    /**
     * Being a data class, two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(override val `value`: kotlin.String) : ServiceAuthorization() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
