/*
 * Records a resource ARN together with a role ARN and a last-modified time, all of them optional.
 * It is built through the nested Builder by invoke or copy. Since nothing is required, build
 * cannot fail because a value is missing.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ResourceInfo private constructor(builder: Builder) {
    public val lastModified: Instant? = builder.lastModified
    public val resourceArn: String? = builder.resourceArn
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceInfo(")
        append("lastModified=$lastModified,")
        append("resourceArn=$resourceArn,")
        append("roleArn=$roleArn")
        append(")")
    }

    /**
     * With only roleArn set, hashing to h, the result is 31 * 0 + h = h. With only lastModified
     * set, hashing to m, it is 31 * 31 * m = 961 * m, and Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = lastModified?.hashCode() ?: 0
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceInfo

        if (lastModified != other.lastModified) return false
        if (resourceArn != other.resourceArn) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    /**
     * For example, copy { roleArn = null } returns a new ResourceInfo that keeps lastModified and
     * resourceArn and clears roleArn.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ResourceInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var lastModified: Instant? = null
        public var resourceArn: String? = null
        public var roleArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceInfo) : this() {
            this.lastModified = x.lastModified
            this.resourceArn = x.resourceArn
            this.roleArn = x.roleArn
        }

        @PublishedApi
        internal fun build(): ResourceInfo = ResourceInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
