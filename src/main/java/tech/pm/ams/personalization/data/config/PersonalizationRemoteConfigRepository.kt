/*
 * Keeps the personal content settings from the host's remote config in a StateFlow. setup
 * subscribes to the config; each map received is parsed, or replaced by the defaults, and stored.
 * The two query methods read the latest stored value synchronously, so before setup, or before the
 * first config arrives, they answer from the defaults.
 */
package tech.pm.ams.personalization.data.config

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.pm.ams.personalization.data.config.entity.PersonalizationContentSettings
import tech.pm.ams.personalization.di.PersonalizationCoreScope
import tech.pm.ams.personalization.di.PersonalizationCoroutineScope
import tech.pm.ams.personalization.domain.contract.PersonalizationCoreDependency
import tech.pm.ams.personalization.domain.entity.PersonalContentScreenId

/**
 * The personal content settings from the host's remote config (JSON under [SETTINGS_KEY]): on
 * which screens the content shows and whether updates are long-polled. Until a config arrives, or
 * when it does not parse, the defaults hold: nothing shown, no polling.
 */
@PersonalizationCoreScope
class PersonalizationRemoteConfigRepository @Inject constructor(
    @PersonalizationCoroutineScope private val scope: CoroutineScope,
    private val gson: Gson,
    private val dependency: PersonalizationCoreDependency,
) {

    /**
     * The defaults show content on no screen and turn polling off.
     */
    private val settings = MutableStateFlow(PersonalizationContentSettings())

    /**
     * The `== true` check makes a screen whose key is absent from the map count as disabled.
     */
    fun isPersonalContentEnabled(screenId: PersonalContentScreenId): Boolean =
        settings.value.personalContentAvailabilityByScreen[screenId.backendKey] == true

    fun isLongPullingEnabled(): Boolean = settings.value.isLongPullingEnabled

    fun setup() {
        callbackFlow {
            val subscription = dependency.applicationContract().getRemoteConfigObservable().subscribe { map ->
                val parsed = runCatching {
                    gson.fromJson(map[SETTINGS_KEY], PersonalizationContentSettings::class.java)
                }.getOrNull()
                // Every config event replaces the settings as a whole, so a later unparsable
                // config drops settings that an earlier one had set.
                trySend(parsed ?: PersonalizationContentSettings())
            }
            // The subscription lasts until the scope is cancelled, and is then removed.
            awaitClose { subscription.unsubscribe() }
        }
            .onEach { settings.value = it }
            .launchIn(scope)
    }

    companion object {
        /**
         * The remote config key whose value holds the settings JSON.
         */
        const val SETTINGS_KEY = "personalContentSettings"
    }
}
