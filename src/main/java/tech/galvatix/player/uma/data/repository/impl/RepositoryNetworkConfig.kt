/*
 * Holds the base URL and headers used to set up requests.
 */
package tech.galvatix.player.uma.data.repository.impl

import android.util.ArrayMap

internal data class RepositoryNetworkConfig(
    val baseUrl: String,
    val headers: ArrayMap<String, String>
)
