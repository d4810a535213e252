package aws.sdk.kotlin.services.lakeformation.model

public sealed class ServiceIntegrationUnion {

    public data class Redshift(val `value`: List<RedshiftScopeUnion>) : ServiceIntegrationUnion()

    /**
     * Represents a union value that was received from the server but is not recognized by this version of the SDK. Note
     * that this value cannot be sent to the server.
     */
    public object SdkUnknown : ServiceIntegrationUnion()

    /**
     * Throws ClassCastException for SdkUnknown or any other variant.
     */
    public fun asRedshift(): List<RedshiftScopeUnion> = (this as Redshift).value

    /**
     * Returns null for every variant except Redshift.
     */
    public fun asRedshiftOrNull(): List<RedshiftScopeUnion>? = (this as? Redshift)?.value
}
