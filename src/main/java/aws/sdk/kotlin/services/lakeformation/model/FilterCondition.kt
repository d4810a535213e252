/*
 * Describes one filter: a comparison operator, the field it applies to and a list of string
 * values, all optional. The Builder gathers them through the companion invoke block or copy, and
 * build() passes it to the private constructor, which reads each value into a read-only property.
 * equals, hashCode and toString all visit the fields in the order operator, field, values.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FilterCondition private constructor(builder: Builder) {
    public val comparisonOperator: ComparisonOperator? = builder.comparisonOperator
    public val field: FieldNameString? = builder.field
    public val stringValueList: List<String>? = builder.stringValueList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FilterCondition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FilterCondition(")
        append("comparisonOperator=$comparisonOperator,")
        append("field=$field,")
        append("stringValueList=$stringValueList")
        append(")")
    }

    override fun hashCode(): Int {
        var result = comparisonOperator?.hashCode() ?: 0
        // field is a FieldNameString, so known names hash through their singleton objects and
        // unknown ones by their data class content.
        result = 31 * result + (field?.hashCode() ?: 0)
        result = 31 * result + (stringValueList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FilterCondition

        if (comparisonOperator != other.comparisonOperator) return false
        if (field != other.field) return false
        // Compares the value lists element by element in order, so ["a","b"] and ["b","a"] make
        // unequal conditions.
        if (stringValueList != other.stringValueList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): FilterCondition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var comparisonOperator: ComparisonOperator? = null
        public var field: FieldNameString? = null
        public var stringValueList: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FilterCondition) : this() {
            this.comparisonOperator = x.comparisonOperator
            this.field = x.field
            this.stringValueList = x.stringValueList
        }

        @PublishedApi
        internal fun build(): FilterCondition = FilterCondition(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
