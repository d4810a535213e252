/*
 * Wraps a single optional principal identifier in an immutable value. Callers create it with the
 * inline companion invoke and change it through copy, both of which go through a Builder.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataLakePrincipal private constructor(builder: Builder) {
    public val dataLakePrincipalIdentifier: String? = builder.dataLakePrincipalIdentifier

    public companion object {
        /**
         * Inline like copy, so the internal Builder constructor and build() must carry
         * PublishedApi to be callable from the inlined body.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): DataLakePrincipal = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataLakePrincipal(")
        append("dataLakePrincipalIdentifier=$dataLakePrincipalIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataLakePrincipalIdentifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataLakePrincipal

        // Two principals are equal when their identifiers match, including when both are null.
        if (dataLakePrincipalIdentifier != other.dataLakePrincipalIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DataLakePrincipal = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dataLakePrincipalIdentifier: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DataLakePrincipal) : this() {
            this.dataLakePrincipalIdentifier = x.dataLakePrincipalIdentifier
        }

        @PublishedApi
        internal fun build(): DataLakePrincipal = DataLakePrincipal(this)

        // Returns the Builder unchanged; the identifier may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
