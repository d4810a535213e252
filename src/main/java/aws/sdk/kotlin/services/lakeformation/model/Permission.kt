/*
 * Maps permission strings to singleton objects in a closed set of 16 known members, plus
 * SdkUnknown for anything else. fromValue reads a string and returns the matching object, or wraps
 * the string in SdkUnknown. Each object's value gives back the exact string that fromValue
 * matched, so fromValue(p.value) returns p for every listed object. values lists the 16 known
 * objects in declaration order and never includes SdkUnknown. toString prints the Kotlin-style
 * name, not value, so code that needs the upper-case string must read value.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class Permission {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact. "SELECT" gives Select, while "select" or " SELECT" fall through to
         * SdkUnknown, which still keeps the raw string in value.
         */
        public fun fromValue(`value`: kotlin.String): Permission = when (value) {
                "ALL" -> All
                "SELECT" -> Select
                "ALTER" -> Alter
                "DROP" -> Drop
                "DELETE" -> Delete
                "INSERT" -> Insert
                "DESCRIBE" -> Describe
                "CREATE_DATABASE" -> CreateDatabase
                "CREATE_TABLE" -> CreateTable
                "DATA_LOCATION_ACCESS" -> DataLocationAccess
                "CREATE_LF_TAG" -> CreateLfTag
                "ASSOCIATE" -> Associate
                "GRANT_WITH_LF_TAG_EXPRESSION" -> GrantWithLfTagExpression
                "CREATE_LF_TAG_EXPRESSION" -> CreateLfTagExpression
                "CREATE_CATALOG" -> CreateCatalog
                "SUPER_USER" -> SuperUser
            else -> SdkUnknown(value)
        }

        /**
         * Each call returns the same cached list. Adding a new object here also means adding its
         * string to fromValue, or that string will come back as SdkUnknown.
         */
        public fun values(): List<Permission> = valuesLazy.value

        /**
         * Filled lazily on the first call to values(). The order matches the fromValue branches.
         */
        private val valuesLazy: kotlin.Lazy<List<Permission>> = lazy {
            listOf(
                All,
                Select,
                Alter,
                Drop,
                Delete,
                Insert,
                Describe,
                CreateDatabase,
                CreateTable,
                DataLocationAccess,
                CreateLfTag,
                Associate,
                GrantWithLfTagExpression,
                CreateLfTagExpression,
                CreateCatalog,
                SuperUser,
            )
        }
    }

    /**
     * value "ALL" is upper-case, unlike the lower-case "all" used by OptimizerType.All. The two
     * types never compare equal.
     */
    public object All : Permission() {
        override val value: kotlin.String = "ALL"

        override fun toString(): kotlin.String = "All"
    }

    public object Select : Permission() {
        override val value: kotlin.String = "SELECT"

        override fun toString(): kotlin.String = "Select"
    }

    public object Alter : Permission() {
        override val value: kotlin.String = "ALTER"

        override fun toString(): kotlin.String = "Alter"
    }

    public object Drop : Permission() {
        override val value: kotlin.String = "DROP"

        override fun toString(): kotlin.String = "Drop"
    }

    public object Delete : Permission() {
        override val value: kotlin.String = "DELETE"

        override fun toString(): kotlin.String = "Delete"
    }

    public object Insert : Permission() {
        override val value: kotlin.String = "INSERT"

        override fun toString(): kotlin.String = "Insert"
    }

    public object Describe : Permission() {
        override val value: kotlin.String = "DESCRIBE"

        override fun toString(): kotlin.String = "Describe"
    }

    public object CreateDatabase : Permission() {
        override val value: kotlin.String = "CREATE_DATABASE"

        override fun toString(): kotlin.String = "CreateDatabase"
    }

    public object CreateTable : Permission() {
        override val value: kotlin.String = "CREATE_TABLE"

        override fun toString(): kotlin.String = "CreateTable"
    }

    public object DataLocationAccess : Permission() {
        override val value: kotlin.String = "DATA_LOCATION_ACCESS"

        override fun toString(): kotlin.String = "DataLocationAccess"
    }

    public object CreateLfTag : Permission() {
        override val value: kotlin.String = "CREATE_LF_TAG"

        override fun toString(): kotlin.String = "CreateLfTag"
    }

    public object Associate : Permission() {
        override val value: kotlin.String = "ASSOCIATE"

        override fun toString(): kotlin.String = "Associate"
    }

    public object GrantWithLfTagExpression : Permission() {
        override val value: kotlin.String = "GRANT_WITH_LF_TAG_EXPRESSION"

        override fun toString(): kotlin.String = "GrantWithLfTagExpression"
    }

    public object CreateLfTagExpression : Permission() {
        override val value: kotlin.String = "CREATE_LF_TAG_EXPRESSION"

        override fun toString(): kotlin.String = "CreateLfTagExpression"
    }

    public object CreateCatalog : Permission() {
        override val value: kotlin.String = "CREATE_CATALOG"

        override fun toString(): kotlin.String = "CreateCatalog"
    }

    public object SuperUser : Permission() {
        override val value: kotlin.String = "SUPER_USER"

        override fun toString(): kotlin.String = "SuperUser"
    }

    /**
     * A data class, so SdkUnknown("X") equals another SdkUnknown("X"). It is never equal to a
     * known object, even if the string matches one after a case change.
     */
    public data class SdkUnknown(override val `value`: kotlin.String) : Permission() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
