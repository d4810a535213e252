/*
 * Maps a share-type string to one of two singletons, Foreign or All, or to SdkUnknown, which keeps
 * any other string. value returns the string.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class ResourceShareType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ALL" gives All, while "all" gives
         * SdkUnknown("all").
         */
        public fun fromValue(`value`: kotlin.String): ResourceShareType = when (value) {
                "FOREIGN" -> Foreign
                "ALL" -> All
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResourceShareType> = valuesLazy.value

        /**
         * Built on first use and reused afterwards; it lists only Foreign and All.
         */
        private val valuesLazy: kotlin.Lazy<List<ResourceShareType>> = lazy {
            listOf(
                Foreign,
                All,
            )
        }
    }

    public object Foreign : ResourceShareType() {
        override val value: kotlin.String = "FOREIGN"

        override fun toString(): kotlin.String = "Foreign"
    }

    public object All : ResourceShareType() {
        override val value: kotlin.String = "ALL"

        override fun toString(): kotlin.String = "All"
    }

    public data class SdkUnknown(override val `value`: kotlin.String) : ResourceShareType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
