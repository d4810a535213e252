/*
 * Describes a data location by a required resource ARN and an optional catalog id, built and
 * copied through a Builder. The constructor rejects a Builder whose resourceArn is still null.
 * correctErrors can fill that gap before build when a value has to exist.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataLocationResource private constructor(builder: Builder) {
    public val catalogId: String? = builder.catalogId
    /**
     * Throws IllegalArgumentException with this message if build() runs while resourceArn is null,
     * so every built instance has a non-null ARN.
     */
    public val resourceArn: String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataLocationResource = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataLocationResource(")
        append("catalogId=$catalogId,")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = catalogId?.hashCode() ?: 0
        result = 31 * result + (resourceArn.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataLocationResource

        if (catalogId != other.catalogId) return false
        if (resourceArn != other.resourceArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DataLocationResource = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var catalogId: String? = null
        public var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataLocationResource) : this() {
            this.catalogId = x.catalogId
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): DataLocationResource = DataLocationResource(this)

        internal fun correctErrors(): Builder {
            // Replaces a null ARN with an empty string so the requireNotNull check in the
            // constructor passes; an ARN that is already set is kept.
            if (resourceArn == null) resourceArn = ""
            return this
        }
    }
}
