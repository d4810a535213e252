/*
 * Represents a response with no fields. The Builder carries no state, so every instance equals
 * every other and all share one hash code.
 */
package aws.sdk.kotlin.services.lakeformation.model

public class CreateLakeFormationOptInResponse private constructor(builder: Builder) {

    override fun toString(): String = buildString {
        append("CreateLakeFormationOptInResponse(")
        append(")")
    }

    /**
     * Hashes by class because there are no fields, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLakeFormationOptInResponse

        return true
    }

    public companion object {
        /**
         * Runs the block on a fresh Builder even though it has nothing to set, then builds.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CreateLakeFormationOptInResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal constructor(x: CreateLakeFormationOptInResponse) : this()

        @PublishedApi
        internal fun build(): CreateLakeFormationOptInResponse = CreateLakeFormationOptInResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
