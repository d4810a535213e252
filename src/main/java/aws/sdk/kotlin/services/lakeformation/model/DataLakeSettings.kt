/*
 * Groups data lake settings into four collection fields that are never null: the Builder starts
 * each as an empty list or map, and the private constructor takes them as they are. equals and
 * hashCode compare the collections by content. copy() passes the same collection references into
 * the new Builder, so a block that assigns a new list replaces that field while unset fields keep
 * the original references.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataLakeSettings private constructor(builder: Builder) {
    /**
     * Takes the list the Builder holds at build time by reference.
     */
    public val createTableDefaultPermissions: List<PrincipalPermissions> = builder.createTableDefaultPermissions
    public val externalDataFilteringAllowList: List<DataLakePrincipal> = builder.externalDataFilteringAllowList
    public val parameters: Map<String, String> = builder.parameters
    public val trustedResourceOwners: List<String> = builder.trustedResourceOwners

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataLakeSettings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataLakeSettings(")
        append("createTableDefaultPermissions=$createTableDefaultPermissions,")
        append("externalDataFilteringAllowList=$externalDataFilteringAllowList,")
        append("parameters=$parameters,")
        append("trustedResourceOwners=$trustedResourceOwners")
        append(")")
    }

    override fun hashCode(): Int {
        // No null fallback is needed because the fields cannot be null. Empty collections hash by
        // content, so two default instances hash alike.
        var result = createTableDefaultPermissions.hashCode()
        result = 31 * result + (externalDataFilteringAllowList.hashCode())
        result = 31 * result + (parameters.hashCode())
        result = 31 * result + (trustedResourceOwners.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataLakeSettings

        if (createTableDefaultPermissions != other.createTableDefaultPermissions) return false
        if (externalDataFilteringAllowList != other.externalDataFilteringAllowList) return false
        // Map equality ignores entry order, so two settings with the same parameter pairs inserted
        // in different orders are equal.
        if (parameters != other.parameters) return false
        if (trustedResourceOwners != other.trustedResourceOwners) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DataLakeSettings = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createTableDefaultPermissions: List<PrincipalPermissions> = emptyList()
        public var externalDataFilteringAllowList: List<DataLakePrincipal> = emptyList()
        public var parameters: Map<String, String> = emptyMap()
        public var trustedResourceOwners: List<String> = emptyList()

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataLakeSettings) : this() {
            this.createTableDefaultPermissions = x.createTableDefaultPermissions
            this.externalDataFilteringAllowList = x.externalDataFilteringAllowList
            this.parameters = x.parameters
            this.trustedResourceOwners = x.trustedResourceOwners
        }

        @PublishedApi
        internal fun build(): DataLakeSettings = DataLakeSettings(this)

        // Nothing to correct, since every field already starts with an empty default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
