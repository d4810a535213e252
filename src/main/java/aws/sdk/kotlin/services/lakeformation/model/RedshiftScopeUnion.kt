/*
 * Holds either a RedshiftConnect value or SdkUnknown.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class RedshiftScopeUnion {

    public data class RedshiftConnect(val `value`: aws.sdk.kotlin.services.lakeformation.model.RedshiftConnect) : RedshiftScopeUnion()

    public object SdkUnknown : RedshiftScopeUnion()

    /**
     * Throws ClassCastException on SdkUnknown; the OrNull form below returns null instead.
     */
    public fun asRedshiftConnect(): aws.sdk.kotlin.services.lakeformation.model.RedshiftConnect = (this as RedshiftConnect).value

    public fun asRedshiftConnectOrNull(): aws.sdk.kotlin.services.lakeformation.model.RedshiftConnect? = (this as? RedshiftConnect)?.value
}
