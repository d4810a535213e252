/*
 * Pairs an optional list of Permission values with an optional DataLakePrincipal, as an immutable
 * value built only through its nested Builder. The companion invoke builds one from a block, and
 * copy rebuilds one from an existing instance with changes applied. equals and hashCode compare
 * the permission list by content and order, then the principal.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrincipalPermissions private constructor(builder: Builder) {
    /**
     * The list may hold SdkUnknown entries as well as the known Permission objects. Order matters:
     * [Select, Insert] is not equal to [Insert, Select].
     */
    public val permissions: List<Permission>? = builder.permissions
    public val principal: DataLakePrincipal? = builder.principal

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PrincipalPermissions = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PrincipalPermissions(")
        append("permissions=$permissions,")
        append("principal=$principal")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: a null list and a null principal give 0, the same as an instance built with an
        // empty block.
        var result = permissions?.hashCode() ?: 0
        result = 31 * result + (principal?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrincipalPermissions

        if (permissions != other.permissions) return false
        if (principal != other.principal) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PrincipalPermissions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var permissions: List<Permission>? = null
        public var principal: DataLakePrincipal? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PrincipalPermissions) : this() {
            // The list is carried over by reference, so the copy shares it with the source unless
            // the block assigns a new one.
            this.permissions = x.permissions
            this.principal = x.principal
        }

        @PublishedApi
        internal fun build(): PrincipalPermissions = PrincipalPermissions(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
