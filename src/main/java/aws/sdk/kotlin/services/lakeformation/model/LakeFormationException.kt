/*
 * Base exception for the service's errors; the one-argument constructor passes a null cause to
 * ServiceException.
 */
package aws.sdk.kotlin.services.lakeformation.model

import aws.smithy.kotlin.runtime.ServiceException

public open class LakeFormationException(message: String?, cause: Throwable?) : ServiceException(message, cause) {
    public constructor(message: String?) : this(message, null)
}
