/*
 * Read-only search settings: enabled flag, categories, discovery service names, minimum query
 * length and request debounce.
 */
package tech.pm.ams.parisearch.domain.contract

import tech.pm.ams.parisearch.data.config.entity.PariSearchCategory

interface PariSearchRemoteConfigContract {

    val enabled: Boolean

    val categories: List<PariSearchCategory>

    val discoveryServicesNames: Map<String, String>

    val minCharsForRequest: Int

    val requestDebounce: Long
}
