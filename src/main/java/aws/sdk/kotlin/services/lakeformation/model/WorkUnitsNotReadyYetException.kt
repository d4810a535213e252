/*
 * Defines the service error raised when work units are not ready yet, carrying only an optional
 * message that is passed up to LakeFormationException. The init block tags every instance as a
 * client-side error in its SDK error metadata. Instances come from the companion invoke or from
 * copy, and both go through Builder.build(). Equality and hashing look at the message alone.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class WorkUnitsNotReadyYetException private constructor(builder: Builder) : LakeFormationException(builder.message) {
    public companion object {
        public operator fun invoke(block: WorkUnitsNotReadyYetException.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.lakeformation.model.WorkUnitsNotReadyYetException = WorkUnitsNotReadyYetException.Builder().apply(block).build()
    }

    init {
        // Runs on every construction, so copies made through copy() also get the Client error
        // type.
        this.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkUnitsNotReadyYetException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0, so two instances without a message are equal and share a
        // hash.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkUnitsNotReadyYetException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.lakeformation.model.WorkUnitsNotReadyYetException.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.lakeformation.model.WorkUnitsNotReadyYetException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.lakeformation.model.WorkUnitsNotReadyYetException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.lakeformation.model.WorkUnitsNotReadyYetException = WorkUnitsNotReadyYetException(this)

        // No field is required, so there is nothing to default before build().
        internal fun correctErrors(): Builder = apply {  }
    }
}
