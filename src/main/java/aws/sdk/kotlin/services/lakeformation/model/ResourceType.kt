/*
 * Converts a resource-type string into Database, Table, or SdkUnknown holding the unmatched
 * string. value returns the string.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class ResourceType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * "TABLE" maps to Table. Any other text, such as "table", becomes SdkUnknown with that
         * exact text.
         */
        public fun fromValue(`value`: kotlin.String): ResourceType = when (value) {
                "DATABASE" -> Database
                "TABLE" -> Table
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResourceType> = valuesLazy.value

        private val valuesLazy: kotlin.Lazy<List<ResourceType>> = lazy {
            listOf(
                Database,
                Table,
            )
        }
    }

    public object Database : ResourceType() {
        override val value: kotlin.String = "DATABASE"

        override fun toString(): kotlin.String = "Database"
    }

    public object Table : ResourceType() {
        override val value: kotlin.String = "TABLE"

        override fun toString(): kotlin.String = "Table"
    }

    /**
     * Because SdkUnknown is a data class, SdkUnknown("X") equals another SdkUnknown("X") but
     * differs from every known case.
     */
    public data class SdkUnknown(override val `value`: kotlin.String) : ResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
