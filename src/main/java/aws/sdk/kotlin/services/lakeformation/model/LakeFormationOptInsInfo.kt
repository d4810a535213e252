/*
 * Immutable record of five optional values, condition, lastModified, lastUpdatedBy, principal and
 * resource, assembled through a mutable Builder that the companion invoke or copy creates and then
 * builds. None of the fields is required, so any combination, including all null, builds without
 * error. equals, hashCode and toString walk the fields in the same declared order and delegate to
 * each nested type's own equals and hashCode.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class LakeFormationOptInsInfo private constructor(builder: Builder) {
    public val condition: Condition? = builder.condition
    /**
     * This is held as the runtime Instant type, so comparison and hashing of this field delegate
     * to Instant.
     */
    public val lastModified: Instant? = builder.lastModified
    public val lastUpdatedBy: String? = builder.lastUpdatedBy
    public val principal: DataLakePrincipal? = builder.principal
    public val resource: Resource? = builder.resource

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LakeFormationOptInsInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LakeFormationOptInsInfo(")
        append("condition=$condition,")
        append("lastModified=$lastModified,")
        append("lastUpdatedBy=$lastUpdatedBy,")
        append("principal=$principal,")
        append("resource=$resource")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts from condition and folds in each later field as 31*result + hash, with
        // null counting as 0. For example, if only lastUpdatedBy is set, with hash h, the result
        // after the remaining two steps is 31*31*h = 961*h.
        var result = condition?.hashCode() ?: 0
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedBy?.hashCode() ?: 0)
        result = 31 * result + (principal?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LakeFormationOptInsInfo

        if (condition != other.condition) return false
        if (lastModified != other.lastModified) return false
        if (lastUpdatedBy != other.lastUpdatedBy) return false
        if (principal != other.principal) return false
        if (resource != other.resource) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LakeFormationOptInsInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var condition: Condition? = null
        public var lastModified: Instant? = null
        public var lastUpdatedBy: String? = null
        public var principal: DataLakePrincipal? = null
        public var resource: Resource? = null

        @PublishedApi
        internal constructor()

        // Each reference is copied into the Builder, so nested objects are shared with the source,
        // not duplicated.
        @PublishedApi
        internal constructor(x: LakeFormationOptInsInfo) : this() {
            this.condition = x.condition
            this.lastModified = x.lastModified
            this.lastUpdatedBy = x.lastUpdatedBy
            this.principal = x.principal
            this.resource = x.resource
        }

        @PublishedApi
        internal fun build(): LakeFormationOptInsInfo = LakeFormationOptInsInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
