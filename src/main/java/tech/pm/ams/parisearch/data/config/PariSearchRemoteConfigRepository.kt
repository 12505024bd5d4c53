/*
 * Keeps the search feature's settings in sync with the application's remote config. setup
 * subscribes to the remote config observable through a callbackFlow, parses the searchSettings
 * JSON with Gson on the IO dispatcher and writes each successful result into a state flow. The
 * contract properties read that state on each access, so callers see the latest settings without
 * subscribing themselves.
 */
package tech.pm.ams.parisearch.data.config

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.parisearch.data.config.entity.PariSearchCategory
import tech.pm.ams.parisearch.data.config.entity.PariSearchSettings
import tech.pm.ams.parisearch.di.PariSearchCoreScope
import tech.pm.ams.parisearch.di.PariSearchCoroutineScope
import tech.pm.ams.parisearch.domain.contract.PariSearchRemoteConfigContract

@PariSearchCoreScope
@ExperimentalCoroutinesApi
class PariSearchRemoteConfigRepository @Inject constructor(
    @PariSearchCoroutineScope private val componentScope: CoroutineScope,
    private val gson: Gson,
    private val applicationContract: ApplicationContract
) : PariSearchRemoteConfigContract {

    /**
     * Holds default PariSearchSettings until the first remote config value has been parsed.
     */
    private val settingsState = MutableStateFlow(PariSearchSettings())

    /**
     * Each getter reads the state at call time, so its value can change after setup has started.
     */
    override val enabled: Boolean
        get() = settingsState.value.enabled
    override val minCharsForRequest: Int
        get() = settingsState.value.minCharsForRequest
    override val requestDebounce: Long
        get() = settingsState.value.requestDelayMillis
    override val categories: List<PariSearchCategory>
        get() = settingsState.value.categories
    override val discoveryServicesNames: Map<String, String>
        get() = settingsState.value.discoveryServicesNames

    /**
     * Nothing updates the settings until this is called. Collection runs until componentScope is
     * cancelled, and then awaitClose unsubscribes from the remote config.
     */
    fun setup() {
        callbackFlow<PariSearchSettings> {
            val subscription = applicationContract.getRemoteConfigObservable().subscribe { remoteConfigMap ->
                generateFromRemoteConfig(remoteConfigMap)?.let { trySend(it) }
            }
            awaitClose { subscription.unsubscribe() }
        }
            .onEach { settingsState.value = it }
            .flowOn(Dispatchers.IO)
            .launchIn(componentScope)
    }

    // Falls back to the default config when the value is missing or empty; returns null if parsing fails
    private fun generateFromRemoteConfig(remoteConfigMap: Map<String, String?>): PariSearchSettings? =
        runCatching {
            gson.fromJson(
                remoteConfigMap["searchSettings"]?.takeIf { it.isNotEmpty() } ?: DEFAULT_CONFIG,
                PariSearchSettings::class.java
            )
        }.getOrNull()

    companion object {
        // Used when searchSettings is absent or empty. It defines two categories, All and Sport,
        // and four discovery service names.
        private const val DEFAULT_CONFIG = "{\"categories\":[{\"title\":{\"text\":\"All\"},\"requestType\":0," +
                "\"layout\":{\"type\":\"linear\"},\"paginationEnabled\":false,\"extendedItemsEnabled\":false}," +
                "{\"title\":{\"text\":\"Sport\"},\"requestType\": 2,\"layout\":{\"type\":\"linear\"}," +
                "\"paginationEnabled\":true,\"extendedItemsEnabled\":true}]," +
                "\"discoveryServicesNames\":{\"pm-casino\":\"Slots\",\"live-casino\":" +
                " \"Live Casino\",\"virtual-sports\":\"Virtual Sports\",\"tvgames\":\"TV Games\"}}"
    }
}
