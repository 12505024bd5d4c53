/*
 * Keeps two state flows in step with the application's remote config. Each config map is parsed
 * with Gson into settings and an information-scheme view. A parse that succeeds replaces that
 * flow's value, and one that fails keeps the previous value. Nothing is read until setup runs,
 * which subscribes on the IO dispatcher inside componentScope and unsubscribes when that
 * collection is cancelled.
 */
package tech.pm.ams.vip.data

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.vip.data.dto.VipInfoRemoteViewDTO
import tech.pm.ams.vip.data.dto.VipSettingsDTO

class RemoteConfigStorage(
    private val componentScope: CoroutineScope,
    private val gson: Gson,
    private val applicationContract: ApplicationContract,
) {

    /**
     * Starts with a default DTO, so collectors have a value before the first config map arrives.
     */
    internal val settings = MutableStateFlow(VipSettingsDTO())
    internal val vipInfoRemoteView = MutableStateFlow(VipInfoRemoteViewDTO())

    internal fun setup() {
        callbackFlow {
            val subscription = applicationContract.getRemoteConfigObservable().subscribe { map ->
                generateVipSettingsDTO(map)?.also {
                    settings.value = it
                }

                generateVipInfoRemoteView(map)?.also {
                    vipInfoRemoteView.value = it
                }

                // The map is sent only to feed the callback flow; launchIn collects it and does
                // nothing with it.
                trySend(map)
            }
            // Keeps the flow open until the job in componentScope is cancelled, and then ends the
            // subscription.
            awaitClose { subscription.unsubscribe() }
        }.flowOn(Dispatchers.IO).launchIn(componentScope)
    }

    // Missing or empty values parse as "{}"; malformed JSON yields null
    private fun generateVipSettingsDTO(map: Map<String, String?>): VipSettingsDTO? = runCatching {
        val settingsJson = map[SETTINGS_KEY].orEmpty().ifEmpty { "{}" }
        gson.fromJson(settingsJson, VipSettingsDTO::class.java)
    }.getOrNull()

    private fun generateVipInfoRemoteView(map: Map<String, String?>): VipInfoRemoteViewDTO? = runCatching {
        val informationSchemeJson = map[INFORMATION_SCHEME_KEY].orEmpty().ifEmpty { "{}" }
        gson.fromJson(informationSchemeJson, VipInfoRemoteViewDTO::class.java)
    }.getOrNull()

    private companion object {
        const val SETTINGS_KEY = "VIPSettings"
        const val INFORMATION_SCHEME_KEY = "VIPInformationScheme"
    }

}
