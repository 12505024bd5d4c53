/*
 * Wraps the search settings, and default construction yields default settings.
 */
package tech.pm.ams.search.data.config.entity

data class SearchRemoteConfig(
    val searchSettings: SearchSettings = SearchSettings()
)
