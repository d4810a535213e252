package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable snapshot of a Builder. nextToken and principalResourcePermissions are both null when
 * never set.
 */
public class ListPermissionsResponse private constructor(builder: Builder) {
    /**
     * A continuation token for paging the next page of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * A list of principals and their permissions for the specified resource.
     */
    public val principalResourcePermissions: List<aws.sdk.kotlin.services.lakeformation.model.PrincipalResourcePermissions>? = builder.principalResourcePermissions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPermissionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListPermissionsResponse(")
        append("nextToken=$nextToken,")
        append("principalResourcePermissions=$principalResourcePermissions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Both null gives 0. With nextToken null, the result equals
        // principalResourcePermissions.hashCode().
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (principalResourcePermissions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPermissionsResponse

        if (nextToken != other.nextToken) return false
        // List equality is element by element and order-sensitive, so the same entries in another
        // order are unequal.
        if (principalResourcePermissions != other.principalResourcePermissions) return false

        return true
    }

    /**
     * Create a copy of this object. Blocks from the builder are executed after this object's properties are copied
     * into it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListPermissionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A continuation token for paging the next page of results.
         */
        public var nextToken: kotlin.String? = null
        /**
         * A list of principals and their permissions for the specified resource.
         */
        public var principalResourcePermissions: List<aws.sdk.kotlin.services.lakeformation.model.PrincipalResourcePermissions>? = null

        // @PublishedApi lets the public inline copy call these internal members from other
        // modules.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lakeformation.model.ListPermissionsResponse) : this() {
            this.nextToken = x.nextToken
            // Shares the same list reference as the source; the list itself is not copied.
            this.principalResourcePermissions = x.principalResourcePermissions
        }

        @PublishedApi
        internal fun build(): ListPermissionsResponse = ListPermissionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
