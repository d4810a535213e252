/*
 * Maps a small set of strings to singleton objects, keeping any string it does not know inside
 * SdkUnknown instead of failing. fromValue goes from string to object, and each object's value
 * goes back to the same string. values lists only the known objects.
 */
package aws.sdk.kotlin.services.lakeformation.model

public sealed class OptimizerType {
    public abstract val value: kotlin.String

    public companion object {
        /**
         * Matching is exact and case-sensitive. "all" gives All, but "ALL" gives
         * SdkUnknown("ALL").
         */
        public fun fromValue(`value`: kotlin.String): OptimizerType = when (value) {
                "compaction" -> Compaction
                "garbage_collection" -> GarbageCollection
                "all" -> All
            else -> SdkUnknown(value)
        }

        public fun values(): List<OptimizerType> = valuesLazy.value

        /**
         * Built on first use of values(), and the same list is returned after that. SdkUnknown is
         * never in it.
         */
        private val valuesLazy: kotlin.Lazy<List<OptimizerType>> = lazy {
            listOf(
                Compaction,
                GarbageCollection,
                All,
            )
        }
    }

    public object Compaction : OptimizerType() {
        override val value: kotlin.String = "compaction"

        override fun toString(): kotlin.String = "Compaction"
    }

    public object GarbageCollection : OptimizerType() {
        override val value: kotlin.String = "garbage_collection"

        override fun toString(): kotlin.String = "GarbageCollection"
    }

    public object All : OptimizerType() {
        override val value: kotlin.String = "all"

        override fun toString(): kotlin.String = "All"
    }

    /**
     * A data class, so two SdkUnknown instances with the same string are equal and hash alike.
     */
    public data class SdkUnknown(override val `value`: kotlin.String) : OptimizerType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
