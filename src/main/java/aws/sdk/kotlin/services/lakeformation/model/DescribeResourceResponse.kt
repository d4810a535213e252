/*
 * Wraps the optional ResourceInfo returned by a describe-resource call. Instances come only from
 * Builder.build(), reached through the companion invoke block or copy. The single field drives
 * equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeResourceResponse private constructor(builder: Builder) {
    public val resourceInfo: ResourceInfo? = builder.resourceInfo

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeResourceResponse(")
        // Relies on ResourceInfo's own toString, and prints "null" when nothing was set.
        append("resourceInfo=$resourceInfo")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceInfo?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeResourceResponse

        // Delegates to ResourceInfo's equals, so equality here is only as deep as that type
        // defines it.
        if (resourceInfo != other.resourceInfo) return false

        return true
    }

    /**
     * Leaves the original untouched; reassigning resourceInfo in the block affects only the new
     * instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceInfo: ResourceInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeResourceResponse) : this() {
            this.resourceInfo = x.resourceInfo
        }

        @PublishedApi
        internal fun build(): DescribeResourceResponse = DescribeResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
