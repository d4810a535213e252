/*
 * Identifies a resource through nine optional kinds: catalog, data cells filter, data location,
 * database, tag key, tag expression, tag policy, table, and table with columns. Nothing in the
 * class limits how many of them are set, so build accepts any combination, including none.
 * Instances come from the nested Builder through the companion invoke or copy. equals, hashCode
 * and toString all cover the nine properties in declared order.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Resource private constructor(builder: Builder) {
    public val catalog: CatalogResource? = builder.catalog
    public val dataCellsFilter: DataCellsFilterResource? = builder.dataCellsFilter
    public val dataLocation: DataLocationResource? = builder.dataLocation
    public val database: DatabaseResource? = builder.database
    public val lfTag: LfTagKeyResource? = builder.lfTag
    public val lfTagExpression: LfTagExpressionResource? = builder.lfTagExpression
    public val lfTagPolicy: LfTagPolicyResource? = builder.lfTagPolicy
    public val table: TableResource? = builder.table
    public val tableWithColumns: TableWithColumnsResource? = builder.tableWithColumns

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Resource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Resource(")
        append("catalog=$catalog,")
        append("dataCellsFilter=$dataCellsFilter,")
        append("dataLocation=$dataLocation,")
        append("database=$database,")
        append("lfTag=$lfTag,")
        append("lfTagExpression=$lfTagExpression,")
        append("lfTagPolicy=$lfTagPolicy,")
        append("table=$table,")
        append("tableWithColumns=$tableWithColumns")
        append(")")
    }

    /**
     * Example with only table set, hashing to 5: the seven earlier steps all give 0, table gives
     * 31 * 0 + 5 = 5, and a null tableWithColumns then gives 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = catalog?.hashCode() ?: 0
        result = 31 * result + (dataCellsFilter?.hashCode() ?: 0)
        result = 31 * result + (dataLocation?.hashCode() ?: 0)
        result = 31 * result + (database?.hashCode() ?: 0)
        result = 31 * result + (lfTag?.hashCode() ?: 0)
        result = 31 * result + (lfTagExpression?.hashCode() ?: 0)
        result = 31 * result + (lfTagPolicy?.hashCode() ?: 0)
        result = 31 * result + (table?.hashCode() ?: 0)
        result = 31 * result + (tableWithColumns?.hashCode() ?: 0)
        return result
    }

    /**
     * Two Resources are equal only when all nine properties are pairwise equal, with two nulls
     * counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Resource

        if (catalog != other.catalog) return false
        if (dataCellsFilter != other.dataCellsFilter) return false
        if (dataLocation != other.dataLocation) return false
        if (database != other.database) return false
        if (lfTag != other.lfTag) return false
        if (lfTagExpression != other.lfTagExpression) return false
        if (lfTagPolicy != other.lfTagPolicy) return false
        if (table != other.table) return false
        if (tableWithColumns != other.tableWithColumns) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Resource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalog: CatalogResource? = null
        public var dataCellsFilter: DataCellsFilterResource? = null
        public var dataLocation: DataLocationResource? = null
        public var database: DatabaseResource? = null
        public var lfTag: LfTagKeyResource? = null
        public var lfTagExpression: LfTagExpressionResource? = null
        public var lfTagPolicy: LfTagPolicyResource? = null
        public var table: TableResource? = null
        public var tableWithColumns: TableWithColumnsResource? = null

        @PublishedApi
        internal constructor()

        // Copies each reference from x without deep copying, so the new Builder and x share the
        // same nested resource objects.
        @PublishedApi
        internal constructor(x: Resource) : this() {
            this.catalog = x.catalog
            this.dataCellsFilter = x.dataCellsFilter
            this.dataLocation = x.dataLocation
            this.database = x.database
            this.lfTag = x.lfTag
            this.lfTagExpression = x.lfTagExpression
            this.lfTagPolicy = x.lfTagPolicy
            this.table = x.table
            this.tableWithColumns = x.tableWithColumns
        }

        @PublishedApi
        internal fun build(): Resource = Resource(this)

        // Returns the Builder unchanged, because Resource has no required property.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
