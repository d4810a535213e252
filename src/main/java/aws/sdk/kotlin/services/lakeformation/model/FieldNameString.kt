/*
 * Maps three wire strings, RESOURCE_ARN, ROLE_ARN and LAST_MODIFIED, to singleton objects and
 * wraps any other string in SdkUnknown. Unrecognised values therefore survive a round trip through
 * value.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class FieldNameString {
    public abstract val value: kotlin.String

    public companion object {
        public fun fromValue(`value`: kotlin.String): FieldNameString = when (value) {
                "RESOURCE_ARN" -> ResourceArn
                "ROLE_ARN" -> RoleArn
                "LAST_MODIFIED" -> LastModified
            else -> SdkUnknown(value)
        }

        /**
         * Returns the three known objects in declaration order, creating the list on first use and
         * reusing it afterwards.
         */
        public fun values(): List<FieldNameString> = valuesLazy.value

        private val valuesLazy: kotlin.Lazy<List<FieldNameString>> = lazy {
            listOf(
                ResourceArn,
                RoleArn,
                LastModified,
            )
        }
    }

    public object ResourceArn : FieldNameString() {
        override val value: kotlin.String = "RESOURCE_ARN"

        override fun toString(): kotlin.String = "ResourceArn"
    }

    public object RoleArn : FieldNameString() {
        override val value: kotlin.String = "ROLE_ARN"

        override fun toString(): kotlin.String = "RoleArn"
    }

    public object LastModified : FieldNameString() {
        override val value: kotlin.String = "LAST_MODIFIED"

        override fun toString(): kotlin.String = "LastModified"
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal. The singleton
     * objects, by contrast, compare by identity.
     */
    public data class SdkUnknown(override val `value`: kotlin.String) : FieldNameString() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
