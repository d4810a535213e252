/*
 * One entry in a batch permission change. It holds an id, an optional condition, a principal, a
 * resource, the plain permissions and the permissions granted with grant option. Only id is
 * required: build() rejects a missing id, and correctErrors can supply a default id first.
 * Equality and hashing cover all six fields.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BatchPermissionsRequestEntry private constructor(builder: Builder) {
    public val condition: Condition? = builder.condition
    /**
     * Required, so build() throws IllegalArgumentException if id is null. Nothing here checks that
     * ids are unique across the entries of a batch.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * Compared with List equality, so the same permissions listed in a different order make a
     * different entry.
     */
    public val permissions: List<Permission>? = builder.permissions
    public val permissionsWithGrantOption: List<Permission>? = builder.permissionsWithGrantOption
    public val principal: DataLakePrincipal? = builder.principal
    public val resource: Resource? = builder.resource

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchPermissionsRequestEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BatchPermissionsRequestEntry(")
        append("condition=$condition,")
        append("id=$id,")
        append("permissions=$permissions,")
        append("permissionsWithGrantOption=$permissionsWithGrantOption,")
        append("principal=$principal,")
        append("resource=$resource")
        append(")")
    }

    /**
     * id is the only term that is never null. If every other field is null, the result is id's
     * hash multiplied by 31 four times. For example, an id hash of 1 gives 923521, and larger
     * values wrap around in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = condition?.hashCode() ?: 0
        result = 31 * result + (id.hashCode())
        result = 31 * result + (permissions?.hashCode() ?: 0)
        result = 31 * result + (permissionsWithGrantOption?.hashCode() ?: 0)
        result = 31 * result + (principal?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchPermissionsRequestEntry

        if (condition != other.condition) return false
        if (id != other.id) return false
        if (permissions != other.permissions) return false
        if (permissionsWithGrantOption != other.permissionsWithGrantOption) return false
        if (principal != other.principal) return false
        if (resource != other.resource) return false

        return true
    }

    /**
     * List and object references pass into the new instance as they are, so the copy shares them
     * with this entry.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): BatchPermissionsRequestEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var condition: Condition? = null
        public var id: String? = null
        public var permissions: List<Permission>? = null
        public var permissionsWithGrantOption: List<Permission>? = null
        public var principal: DataLakePrincipal? = null
        public var resource: Resource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BatchPermissionsRequestEntry) : this() {
            this.condition = x.condition
            this.id = x.id
            this.permissions = x.permissions
            this.permissionsWithGrantOption = x.permissionsWithGrantOption
            this.principal = x.principal
            this.resource = x.resource
        }

        @PublishedApi
        internal fun build(): BatchPermissionsRequestEntry = BatchPermissionsRequestEntry(this)

        // Supplies a default for a missing id so that a following build() passes the non-null
        // check. The other fields may stay null.
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            return this
        }
    }
}
