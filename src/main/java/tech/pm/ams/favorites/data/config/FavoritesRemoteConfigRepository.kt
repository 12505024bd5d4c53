/*
 * Keeps the favorites feature flags from the app's remote config in a state flow that the flag
 * getters read synchronously. Until setup() runs and an update arrives, the getters return the
 * defaults of FavoritesRemoteConfig; each update then replaces the whole value.
 */
package tech.pm.ams.favorites.data.config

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
import tech.pm.ams.favorites.data.config.entity.FavoritesRemoteConfig
import tech.pm.ams.favorites.di.FavoritesCoreScope
import tech.pm.ams.favorites.di.FavoritesCoroutineScope
import tech.pm.ams.favorites.domain.contract.FavoritesRemoteConfigContract

@ExperimentalCoroutinesApi
@FavoritesCoreScope
class FavoritesRemoteConfigRepository @Inject constructor(
    @FavoritesCoroutineScope private val componentScope: CoroutineScope,
    private val applicationContract: ApplicationContract
) : FavoritesRemoteConfigContract {

    private val remoteConfigFlow = MutableStateFlow(FavoritesRemoteConfig())

    override val favoriteCategoriesEnabled: Boolean
        get() = remoteConfigFlow.value.isFavoritesCategoriesEnabled

    override val favoriteTournamentsEnabled: Boolean
        get() = remoteConfigFlow.value.isFavoritesTournamentsEnabled

    fun setup() {
        // The subscription and the state update run on the IO dispatcher, and collection lives in
        // componentScope, so cancelling that scope ends the callbackFlow and unsubscribes.
        callbackFlow {
            val unsubscriber = applicationContract.getRemoteConfigObservable().subscribe {
                // For a missing key the lookup yields null, and toBoolean turns it into false;
                // only a case-insensitive "true" gives true.
                val remoteConfig = FavoritesRemoteConfig(
                    isFavoritesCategoriesEnabled = it[FAVORITES_CATEGORIES_KEY].toBoolean(),
                    isFavoritesTournamentsEnabled = it[FAVORITES_TOURNAMENTS_KEY].toBoolean()
                )
                trySend(remoteConfig)
            }

            awaitClose { unsubscriber.unsubscribe() }
        }
            .onEach { remoteConfigFlow.value = it }
            .flowOn(Dispatchers.IO)
            .launchIn(componentScope)
    }

    companion object {
        /**
         * Lookup keys in the remote config map; they must match the remote names exactly.
         */
        private const val FAVORITES_CATEGORIES_KEY = "isFavoritesCategoriesEnabled"
        private const val FAVORITES_TOURNAMENTS_KEY = "isFavoritesTournamentsEnabled"
    }
}
