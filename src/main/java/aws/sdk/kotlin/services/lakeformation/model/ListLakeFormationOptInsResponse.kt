/*
 * Wraps one page of results from a list call: an optional list of LakeFormationOptInsInfo items
 * plus an optional nextToken. Instances are immutable and are built only through the nested
 * Builder, either from scratch with the companion invoke or from an existing response with copy.
 * equals and hashCode compare the list by content, as Kotlin lists do, and then the token.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLakeFormationOptInsResponse private constructor(builder: Builder) {
    public val lakeFormationOptInsInfoList: List<LakeFormationOptInsInfo>? = builder.lakeFormationOptInsInfoList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListLakeFormationOptInsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListLakeFormationOptInsResponse(")
        append("lakeFormationOptInsInfoList=$lakeFormationOptInsInfoList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with a null list and nextToken "a", the result is 0, then 31 * 0 +
        // "a".hashCode() = 97.
        var result = lakeFormationOptInsInfoList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListLakeFormationOptInsResponse

        if (lakeFormationOptInsInfoList != other.lakeFormationOptInsInfoList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Changes made in the block apply only to the new response. Any list that is not reassigned is
     * the same object in both responses.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListLakeFormationOptInsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lakeFormationOptInsInfoList: List<LakeFormationOptInsInfo>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListLakeFormationOptInsResponse) : this() {
            // Only the list reference is copied, not its elements. If that list is mutable,
            // changing it affects both the source and any response built from this builder.
            this.lakeFormationOptInsInfoList = x.lakeFormationOptInsInfoList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListLakeFormationOptInsResponse = ListLakeFormationOptInsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
