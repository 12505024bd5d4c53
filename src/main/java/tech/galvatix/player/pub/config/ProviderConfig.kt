package tech.galvatix.player.pub.config

import android.util.ArrayMap
import kotlin.jvm.JvmStatic

/**
 * A data class containing some configuration properties for the provider
 *
 * @property headers A map of headers for the network request (will be converted to HTTP Headers)
 * @property isProductionEnvironment Whether the production end-points should be used.
 */
data class ProviderConfig(
    val headers: ArrayMap<String, String>,
    val isProductionEnvironment: Boolean = true
) {
    /**
     * Holds default provider config values
     */
    companion object {
        /**
         * Creates default config
         */
        @JvmStatic
        fun default() : ProviderConfig {
            // Returns an empty header map with isProductionEnvironment true. Each call makes a new
            // ArrayMap, so default configs never share mutable headers.
            return ProviderConfig(ArrayMap())
        }
    }
}
