/*
 * Represents a response with no fields, so all instances are equal, share the class hash code and
 * print as the class name followed by empty parentheses.
 */
package aws.sdk.kotlin.services.lakeformation.model

public class DeleteObjectsOnCancelResponse private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("DeleteObjectsOnCancelResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteObjectsOnCancelResponse

        return true
    }

    public companion object {
        /**
         * Calls the block on an empty Builder and builds. Because this function is inline, the
         * internal constructor and build() need PublishedApi to be reachable from the inlined
         * code.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteObjectsOnCancelResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: DeleteObjectsOnCancelResponse) : this()

        @PublishedApi
        internal fun build(): DeleteObjectsOnCancelResponse = DeleteObjectsOnCancelResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
