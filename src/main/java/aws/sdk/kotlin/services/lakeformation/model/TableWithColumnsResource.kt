/*
 * Describes a table together with a list of column names. databaseName and name are required;
 * catalogId and columnNames may be null. The constructor enforces the two required fields through
 * requireNotNull, checking databaseName first. correctErrors can fill in both fields before build.
 * equals and hashCode include the column list by list equality.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TableWithColumnsResource private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    public val columnNames: List<String>? = builder.columnNames
    /**
     * Checked before name, so when both are missing the exception reports databaseName.
     */
    public val databaseName: String = requireNotNull(builder.databaseName) { "A non-null value must be provided for databaseName" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TableWithColumnsResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TableWithColumnsResource(")
        append("catalogId=$catalogId,")
        append("columnNames=$columnNames,")
        append("databaseName=$databaseName,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        // List hashing depends on element order, so the columns ["a","b"] and ["b","a"] usually
        // give different results. A null list contributes 0, which differs from an empty list's
        // hash of 1.
        result = 31 * result + (columnNames?.hashCode() ?: 0)
        result = 31 * result + (databaseName.hashCode())
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TableWithColumnsResource

        if (catalogId != other.catalogId) return false
        // List equality is element by element and in order, so the same columns in another order
        // make the two resources unequal.
        if (columnNames != other.columnNames) return false
        if (databaseName != other.databaseName) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): TableWithColumnsResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var columnNames: List<String>? = null
        public var databaseName: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TableWithColumnsResource) : this() {
            this.catalogId = x.catalogId
            // The list reference itself is carried over, so the copy and the original share the
            // same list object.
            this.columnNames = x.columnNames
            this.databaseName = x.databaseName
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): TableWithColumnsResource = TableWithColumnsResource(this)

        // Fills both required names with empty strings when they are null, so build() cannot throw
        // on them.
        internal fun correctErrors(): Builder {
            if (databaseName == null) databaseName = ""
            if (name == null) name = ""
            return this
        }
    }
}
