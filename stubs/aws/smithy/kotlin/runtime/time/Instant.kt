// Stand-in for the smithy-kotlin runtime's Instant, over java.time.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

/**
 * Only EPOCH_SECONDS; smithy-kotlin also has ISO_8601, RFC_5322.
 */
public enum class TimestampFormat { EPOCH_SECONDS }

public class Instant private constructor(private val value: java.time.Instant) {
    public val epochSeconds: Long get() = value.epochSecond

    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, nanos: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, nanos.toLong()))

        public fun fromEpochSeconds(seconds: BigDecimal): Instant =
            fromEpochSeconds(seconds.toLong(), seconds.remainder(BigDecimal.ONE).movePointRight(9).toInt())
    }
}
