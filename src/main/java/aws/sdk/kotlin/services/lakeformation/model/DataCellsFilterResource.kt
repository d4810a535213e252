/*
 * Holds four optional strings that together name a data cells filter and the table it applies to,
 * as an immutable value built and copied through a Builder. equals compares all four fields, and
 * hashCode folds them in the same order. Changing the field list therefore means updating
 * toString, hashCode, equals and the copying Builder constructor together.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataCellsFilterResource private constructor(builder: Builder) {
    public val databaseName: String? = builder.databaseName
    public val name: String? = builder.name
    public val tableCatalogId: String? = builder.tableCatalogId
    public val tableName: String? = builder.tableName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataCellsFilterResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataCellsFilterResource(")
        append("databaseName=$databaseName,")
        append("name=$name,")
        append("tableCatalogId=$tableCatalogId,")
        append("tableName=$tableName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = databaseName?.hashCode() ?: 0
        // Folds each field in as 31 * result + hash, counting null as 0. For example, with only
        // name set the result is 31 * 31 * name.hashCode(), because each of the two later fields
        // multiplies by 31 and adds 0.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tableCatalogId?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataCellsFilterResource

        if (databaseName != other.databaseName) return false
        if (name != other.name) return false
        if (tableCatalogId != other.tableCatalogId) return false
        if (tableName != other.tableName) return false

        return true
    }

    /**
     * Copies all four fields into a new Builder, so the block only needs to set the ones that
     * change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DataCellsFilterResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var databaseName: String? = null
        public var name: String? = null
        public var tableCatalogId: String? = null
        public var tableName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataCellsFilterResource) : this() {
            this.databaseName = x.databaseName
            this.name = x.name
            this.tableCatalogId = x.tableCatalogId
            this.tableName = x.tableName
        }

        @PublishedApi
        internal fun build(): DataCellsFilterResource = DataCellsFilterResource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
