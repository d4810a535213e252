/*
 * Groups a table reference with the tag pairs attached at the database, table and column level.
 * Every field is optional and nullable. Instances come from the companion invoke or from copy,
 * both of which go through Builder. Equality and hashing walk the three tag lists and the nested
 * TableResource. Element classes such as LfTagPair and ColumnLfTag therefore take part through
 * their own equals and hashCode.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaggedTable private constructor(builder: Builder) {
    /**
     * The name is singular while the column and table lists use the plural "lfTags"; the builder
     * and accessors keep this spelling.
     */
    public val lfTagOnDatabase: List<LfTagPair>? = builder.lfTagOnDatabase
    public val lfTagsOnColumns: List<ColumnLfTag>? = builder.lfTagsOnColumns
    public val lfTagsOnTable: List<LfTagPair>? = builder.lfTagsOnTable
    /**
     * Nested TableResource, compared and hashed by its own implementation, which includes its
     * databaseName and wildcard.
     */
    public val table: TableResource? = builder.table

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TaggedTable = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TaggedTable(")
        append("lfTagOnDatabase=$lfTagOnDatabase,")
        append("lfTagsOnColumns=$lfTagsOnColumns,")
        append("lfTagsOnTable=$lfTagsOnTable,")
        append("table=$table")
        append(")")
    }

    /**
     * Each list contributes 0 when null; otherwise it contributes its order-dependent list hash.
     * The contributions are folded with the multiplier 31 in declaration order.
     */
    override fun hashCode(): Int {
        var result = lfTagOnDatabase?.hashCode() ?: 0
        result = 31 * result + (lfTagsOnColumns?.hashCode() ?: 0)
        result = 31 * result + (lfTagsOnTable?.hashCode() ?: 0)
        result = 31 * result + (table?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaggedTable

        // Lists compare element by element in order, so tags given in another order make two
        // entries unequal.
        if (lfTagOnDatabase != other.lfTagOnDatabase) return false
        if (lfTagsOnColumns != other.lfTagsOnColumns) return false
        if (lfTagsOnTable != other.lfTagsOnTable) return false
        if (table != other.table) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TaggedTable = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lfTagOnDatabase: List<LfTagPair>? = null
        public var lfTagsOnColumns: List<ColumnLfTag>? = null
        public var lfTagsOnTable: List<LfTagPair>? = null
        public var table: TableResource? = null

        @PublishedApi
        internal constructor()

        // Copies the list and table references into the new builder rather than duplicating their
        // contents.
        @PublishedApi
        internal constructor(x: TaggedTable) : this() {
            this.lfTagOnDatabase = x.lfTagOnDatabase
            this.lfTagsOnColumns = x.lfTagsOnColumns
            this.lfTagsOnTable = x.lfTagsOnTable
            this.table = x.table
        }

        @PublishedApi
        internal fun build(): TaggedTable = TaggedTable(this)

        // No field is required, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
