/*
 * Holds the search remote config parsed from a string map, and getConfig returns a default config
 * until updateConfig has run.
 */
package tech.pm.ams.search.data.config

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import tech.pm.ams.search.data.config.entity.SearchRemoteConfig
import tech.pm.ams.search.data.config.entity.SearchSettings

class SearchRemoteConfigRepository(private val gson: Gson) {

    private var remoteConfig: SearchRemoteConfig? = null

    fun getConfig(): SearchRemoteConfig {
        return remoteConfig ?: SearchRemoteConfig()
    }

    fun updateConfig(remoteConfigMap: Map<String, String?>) {
        val strSearchSettings = remoteConfigMap["searchSettings"]

        // A missing, null or empty searchSettings entry is parsed as "{}", and malformed JSON is
        // caught and replaced by a default SearchSettings().
        val searchSettings = try {
            gson.fromJson(
                strSearchSettings?.takeIf { it.isNotEmpty() } ?: "{}",
                SearchSettings::class.java
            )
        } catch (e: JsonSyntaxException) {
            SearchSettings()
        }
        remoteConfig = SearchRemoteConfig(searchSettings)
    }
}
