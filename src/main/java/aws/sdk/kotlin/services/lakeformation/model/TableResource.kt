/*
 * Describes a table reference in which databaseName is required, while catalogId, name and
 * tableWildcard are optional. The constructor reads the builder and throws
 * IllegalArgumentException when databaseName is still null. correctErrors can be run before build
 * to fill in that field. Equality and hashing cover the nested TableWildcard through that class's
 * own equals and hashCode.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TableResource private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    /**
     * build() fails here if databaseName was never set; the message names the missing field.
     */
    public val databaseName: String = requireNotNull(builder.databaseName) { "A non-null value must be provided for databaseName" }
    public val name: String? = builder.name
    public val tableWildcard: TableWildcard? = builder.tableWildcard

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TableResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TableResource(")
        append("catalogId=$catalogId,")
        append("databaseName=$databaseName,")
        append("name=$name,")
        append("tableWildcard=$tableWildcard")
        append(")")
    }

    /**
     * databaseName is non-null and is hashed directly; each nullable field contributes 0 when
     * absent.
     */
    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (databaseName.hashCode())
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tableWildcard?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TableResource

        if (catalogId != other.catalogId) return false
        if (databaseName != other.databaseName) return false
        if (name != other.name) return false
        if (tableWildcard != other.tableWildcard) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so setting just name in the block leaves
     * catalogId, databaseName and tableWildcard as they were.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TableResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var databaseName: String? = null
        public var name: String? = null
        // Holding any TableWildcard instance makes the reference cover the wildcard. Any two
        // wildcards are equal, so only the presence or absence of this field matters to equality.
        public var tableWildcard: TableWildcard? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TableResource) : this() {
            this.catalogId = x.catalogId
            this.databaseName = x.databaseName
            this.name = x.name
            this.tableWildcard = x.tableWildcard
        }

        @PublishedApi
        internal fun build(): TableResource = TableResource(this)

        // Substitutes an empty string for a missing databaseName, so a following build() passes
        // the requireNotNull check; it does not touch the optional fields.
        internal fun correctErrors(): Builder {
            if (databaseName == null) databaseName = ""
            return this
        }
    }
}
