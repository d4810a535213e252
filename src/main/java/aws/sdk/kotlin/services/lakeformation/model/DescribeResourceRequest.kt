/*
 * Wraps one optional resource ARN as the input of a describe-resource request. The Builder gathers
 * it through the companion invoke block or copy. build() then passes the builder to the private
 * constructor, which is the only way to make an instance.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeResourceRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // An unset resourceArn hashes to 0. This agrees with equals, which treats two requests
        // with null ARNs as equal.
        var result = resourceArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeResourceRequest

        if (resourceArn != other.resourceArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        // Seeds a builder from an existing request, so copy keeps the ARN unless the block changes
        // it.
        @PublishedApi
        internal constructor(x: DescribeResourceRequest) : this() {
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): DescribeResourceRequest = DescribeResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
