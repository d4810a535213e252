/*
 * Immutable request value holding an optional queryId, built through a mutable DSL Builder. The
 * companion invoke runs a configuration block on a fresh Builder and then calls build. copy starts
 * a Builder from an existing instance, so fields the block leaves alone carry over. equals and
 * hashCode depend only on queryId.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetQueryStateRequest private constructor(builder: Builder) {
    public val queryId: String? = builder.queryId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryStateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetQueryStateRequest(")
        append("queryId=$queryId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = queryId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQueryStateRequest

        if (queryId != other.queryId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetQueryStateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var queryId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetQueryStateRequest) : this() {
            this.queryId = x.queryId
        }

        @PublishedApi
        internal fun build(): GetQueryStateRequest = GetQueryStateRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
