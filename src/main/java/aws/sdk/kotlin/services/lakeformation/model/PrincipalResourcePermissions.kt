/*
 * Holds one immutable record that pairs a principal with a resource. The record also carries the
 * permissions held, the permissions that may be granted on, an optional condition, extra details,
 * and who last updated the record and when. Instances come only from the nested Builder: the
 * companion invoke runs a block on a fresh Builder and calls build, and copy seeds a Builder from
 * an existing instance first. Every property is nullable, so build accepts an empty Builder and
 * checks nothing. equals, hashCode and toString all cover the same eight properties in the same
 * order.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The private constructor reads each Builder field once, so changing the Builder afterwards does
 * not affect an instance that is already built.
 */
public class PrincipalResourcePermissions private constructor(builder: Builder) {
    public val additionalDetails: DetailsMap? = builder.additionalDetails
    public val condition: Condition? = builder.condition
    public val lastUpdated: Instant? = builder.lastUpdated
    public val lastUpdatedBy: String? = builder.lastUpdatedBy
    public val permissions: List<Permission>? = builder.permissions
    public val permissionsWithGrantOption: List<Permission>? = builder.permissionsWithGrantOption
    public val principal: DataLakePrincipal? = builder.principal
    public val resource: Resource? = builder.resource

    public companion object {
        /**
         * Example: PrincipalResourcePermissions { permissions = listOf(p) } gives an instance with
         * only permissions set and the other seven properties null.
         */
        public operator fun invoke(block: Builder.() -> Unit): PrincipalResourcePermissions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PrincipalResourcePermissions(")
        append("additionalDetails=$additionalDetails,")
        append("condition=$condition,")
        append("lastUpdated=$lastUpdated,")
        append("lastUpdatedBy=$lastUpdatedBy,")
        append("permissions=$permissions,")
        append("permissionsWithGrantOption=$permissionsWithGrantOption,")
        append("principal=$principal,")
        append("resource=$resource")
        append(")")
    }

    /**
     * Folds each property's hash with the factor 31 and treats null as 0. With only resource set,
     * hashing to h, every earlier step gives 31 * 0 + 0 = 0, so the result is h.
     */
    override fun hashCode(): Int {
        var result = additionalDetails?.hashCode() ?: 0
        result = 31 * result + (condition?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedBy?.hashCode() ?: 0)
        result = 31 * result + (permissions?.hashCode() ?: 0)
        result = 31 * result + (permissionsWithGrantOption?.hashCode() ?: 0)
        result = 31 * result + (principal?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using an is check, keeps equals symmetric and
        // guarantees that the cast below succeeds.
        if (other == null || this::class != other::class) return false

        other as PrincipalResourcePermissions

        if (additionalDetails != other.additionalDetails) return false
        if (condition != other.condition) return false
        if (lastUpdated != other.lastUpdated) return false
        if (lastUpdatedBy != other.lastUpdatedBy) return false
        // List equality compares elements in order, so the same permissions listed in a different
        // order make two instances unequal.
        if (permissions != other.permissions) return false
        if (permissionsWithGrantOption != other.permissionsWithGrantOption) return false
        if (principal != other.principal) return false
        if (resource != other.resource) return false

        return true
    }

    /**
     * With the default empty block, copy() returns a distinct but equal instance. Lists and nested
     * objects are shared with the original, because the Builder constructor assigns references
     * without copying them.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PrincipalResourcePermissions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var additionalDetails: DetailsMap? = null
        public var condition: Condition? = null
        public var lastUpdated: Instant? = null
        public var lastUpdatedBy: String? = null
        public var permissions: List<Permission>? = null
        public var permissionsWithGrantOption: List<Permission>? = null
        public var principal: DataLakePrincipal? = null
        public var resource: Resource? = null

        // @PublishedApi lets public inline functions such as copy call these internal members once
        // they are inlined into caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PrincipalResourcePermissions) : this() {
            this.additionalDetails = x.additionalDetails
            this.condition = x.condition
            this.lastUpdated = x.lastUpdated
            this.lastUpdatedBy = x.lastUpdatedBy
            this.permissions = x.permissions
            this.permissionsWithGrantOption = x.permissionsWithGrantOption
            this.principal = x.principal
            this.resource = x.resource
        }

        @PublishedApi
        internal fun build(): PrincipalResourcePermissions = PrincipalResourcePermissions(this)

        // Changes nothing because no property is required, and returns the same Builder so calls
        // can be chained.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
