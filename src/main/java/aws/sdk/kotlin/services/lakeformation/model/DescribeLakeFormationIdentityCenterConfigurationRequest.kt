/*
 * Carries one optional catalog id for a request that describes the identity center configuration.
 * Values are set on a mutable Builder, through either the companion invoke block or copy, and
 * build() fixes them into the immutable request. equals, hashCode and toString all depend on that
 * single field.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeLakeFormationIdentityCenterConfigurationRequest private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeLakeFormationIdentityCenterConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeLakeFormationIdentityCenterConfigurationRequest(")
        append("catalogId=$catalogId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null catalogId hashes to 0, so a request without an id and one whose id hashes to 0
        // share a hash code, but equals still tells them apart.
        var result = catalogId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeLakeFormationIdentityCenterConfigurationRequest

        if (catalogId != other.catalogId) return false

        return true
    }

    /**
     * Starts from a Builder primed with this instance's catalogId, so an empty block yields a
     * distinct object that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeLakeFormationIdentityCenterConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeLakeFormationIdentityCenterConfigurationRequest) : this() {
            this.catalogId = x.catalogId
        }

        @PublishedApi
        internal fun build(): DescribeLakeFormationIdentityCenterConfigurationRequest = DescribeLakeFormationIdentityCenterConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
