/*
 * Wraps one optional expression string in an immutable value that is created and copied through a
 * Builder; equality and hashing depend on the expression alone.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Condition private constructor(builder: Builder) {
    public val expression: String? = builder.expression

    public companion object {
        /**
         * Inline, so its body is expanded at the call site; that is why the Builder constructor
         * and build() carry PublishedApi.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): Condition = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Condition(")
        append("expression=$expression")
        append(")")
    }

    override fun hashCode(): Int {
        // An absent expression hashes to 0, so two Conditions without one are equal and share a
        // hash.
        var result = expression?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Condition

        if (expression != other.expression) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Condition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var expression: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Condition) : this() {
            this.expression = x.expression
        }

        @PublishedApi
        internal fun build(): Condition = Condition(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
