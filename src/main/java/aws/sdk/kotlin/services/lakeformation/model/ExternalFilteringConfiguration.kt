/*
 * Holds a required list of authorized target strings and a required EnableStatus. The Builder
 * keeps both nullable while it is filled in. Construction checks each with requireNotNull,
 * throwing IllegalArgumentException with the given message if either is still null. Both the
 * companion invoke and copy go through build, so that check covers every new instance.
 * correctErrors gives a way past it by replacing missing values with an empty list and an
 * SdkUnknown status, after which build succeeds.
 */
package aws.sdk.kotlin.services.lakeformation.model

/**
 * A structure containing the external data filtering configuration parameters.
 */
public class ExternalFilteringConfiguration private constructor(builder: Builder) {
    /**
     * The targets authorized for external data filtering.
     */
    public val authorizedTargets: List<kotlin.String> = requireNotNull(builder.authorizedTargets) { "A non-null value must be provided for authorizedTargets" }

    /**
     * Whether external data filtering is enabled.
     */
    public val status: EnableStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    override fun toString(): String = buildString {
        append("ExternalFilteringConfiguration(")
        append("authorizedTargets=$authorizedTargets,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // List hashes depend on element order, so the same targets in a different order usually
        // hash differently.
        var result = authorizedTargets.hashCode()
        result = 31 * result + (status.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExternalFilteringConfiguration

        // List equality compares elements in order, so targets [a, b] and [b, a] make the two
        // configurations unequal.
        if (authorizedTargets != other.authorizedTargets) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ExternalFilteringConfiguration {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ExternalFilteringConfiguration {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The targets authorized for external data filtering.
         */
        public var authorizedTargets: List<kotlin.String>? = null

        /**
         * Whether external data filtering is enabled.
         */
        public var status: EnableStatus? = null
        @PublishedApi
        internal constructor(x: ExternalFilteringConfiguration) : this() {
            // Only the list reference is assigned, so the builder and the original share the same
            // list object.
            this.authorizedTargets = x.authorizedTargets
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ExternalFilteringConfiguration = ExternalFilteringConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // An empty list counts as provided, so build then passes the non-null check for
            // authorizedTargets.
            if (authorizedTargets == null) authorizedTargets = emptyList()
            // A placeholder status recording that no value was given replaces null, so build no
            // longer throws on status.
            if (status == null) status = EnableStatus.SdkUnknown("no value provided")
        }
    }
}
