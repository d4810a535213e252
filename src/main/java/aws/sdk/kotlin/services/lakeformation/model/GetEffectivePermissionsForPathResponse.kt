/*
 * Holds a list of PrincipalResourcePermissions and an optional nextToken returned by the path
 * permissions lookup. A Builder collects both, through the companion invoke block or copy, and
 * build() passes it to the private constructor. equals, hashCode and toString read permissions
 * first, then nextToken.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetEffectivePermissionsForPathResponse private constructor(builder: Builder) {
    public val permissions: List<PrincipalResourcePermissions>? = builder.permissions
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetEffectivePermissionsForPathResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEffectivePermissionsForPathResponse(")
        append("permissions=$permissions,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = permissions?.hashCode() ?: 0
        // Computes 31 * list hash + token hash, counting nulls as 0, so a response with neither a
        // list nor a token hashes to 0.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEffectivePermissionsForPathResponse

        if (permissions != other.permissions) return false
        // A response with no nextToken equals another only if that one also has none, because null
        // compares equal only to null.
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetEffectivePermissionsForPathResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var permissions: List<PrincipalResourcePermissions>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Carries over the list reference and the token, so copy can replace either one while
        // keeping the other.
        @PublishedApi
        internal constructor(x: GetEffectivePermissionsForPathResponse) : this() {
            this.permissions = x.permissions
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetEffectivePermissionsForPathResponse = GetEffectivePermissionsForPathResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
