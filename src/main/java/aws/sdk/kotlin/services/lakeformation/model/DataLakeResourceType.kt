/*
 * Models the data lake resource types as a closed set of singleton objects plus an SdkUnknown
 * wrapper for strings outside that set. fromValue turns a string into its object, value turns it
 * back, and values() lists the nine known types. Adding a type means adding its object, its
 * fromValue branch and its entry in the list.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class DataLakeResourceType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Exact, case-sensitive match. "lf_tag" does not match LF_TAG and returns
         * SdkUnknown("lf_tag"), which keeps the input so it can be read back through value.
         */
        public fun fromValue(`value`: kotlin.String): DataLakeResourceType = when (value) {
                "CATALOG" -> Catalog
                "DATABASE" -> Database
                "TABLE" -> Table
                "DATA_LOCATION" -> DataLocation
                "LF_TAG" -> LfTag
                "LF_TAG_POLICY" -> LfTagPolicy
                "LF_TAG_POLICY_DATABASE" -> LfTagPolicyDatabase
                "LF_TAG_POLICY_TABLE" -> LfTagPolicyTable
                "LF_NAMED_TAG_EXPRESSION" -> LfNamedTagExpression
            else -> SdkUnknown(value)
        }

        /**
         * Returns the known types in declaration order, built once on first use; SdkUnknown is
         * never included.
         */
        public fun values(): List<DataLakeResourceType> = valuesLazy.value

        private val valuesLazy: kotlin.Lazy<List<DataLakeResourceType>> = lazy {
            listOf(
                Catalog,
                Database,
                Table,
                DataLocation,
                LfTag,
                LfTagPolicy,
                LfTagPolicyDatabase,
                LfTagPolicyTable,
                LfNamedTagExpression,
            )
        }
    }

    public object Catalog : DataLakeResourceType() {
        override val value: kotlin.String = "CATALOG"

        /**
         * The readable name differs from the wire value: Catalog prints as Catalog while its value
         * is CATALOG.
         */
        override fun toString(): kotlin.String = "Catalog"
    }

    public object Database : DataLakeResourceType() {
        override val value: kotlin.String = "DATABASE"

        override fun toString(): kotlin.String = "Database"
    }

    public object Table : DataLakeResourceType() {
        override val value: kotlin.String = "TABLE"

        override fun toString(): kotlin.String = "Table"
    }

    public object DataLocation : DataLakeResourceType() {
        override val value: kotlin.String = "DATA_LOCATION"

        override fun toString(): kotlin.String = "DataLocation"
    }

    public object LfTag : DataLakeResourceType() {
        override val value: kotlin.String = "LF_TAG"

        override fun toString(): kotlin.String = "LfTag"
    }

    public object LfTagPolicy : DataLakeResourceType() {
        override val value: kotlin.String = "LF_TAG_POLICY"

        override fun toString(): kotlin.String = "LfTagPolicy"
    }

    public object LfTagPolicyDatabase : DataLakeResourceType() {
        override val value: kotlin.String = "LF_TAG_POLICY_DATABASE"

        override fun toString(): kotlin.String = "LfTagPolicyDatabase"
    }

    public object LfTagPolicyTable : DataLakeResourceType() {
        override val value: kotlin.String = "LF_TAG_POLICY_TABLE"

        override fun toString(): kotlin.String = "LfTagPolicyTable"
    }

    public object LfNamedTagExpression : DataLakeResourceType() {
        override val value: kotlin.String = "LF_NAMED_TAG_EXPRESSION"

        override fun toString(): kotlin.String = "LfNamedTagExpression"
    }

    /**
     * A data class, so SdkUnknown("X") equals another SdkUnknown("X"). It does not equal a known
     * object even when built from a known string, e.g. SdkUnknown("TABLE") != Table.
     */
    public data class SdkUnknown(override val `value`: kotlin.String) : DataLakeResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
