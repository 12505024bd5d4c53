package tech.galvatix.player.common.presentation.presenter

import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.model.ErrorType
import tech.galvatix.player.pub.model.UmaLockErrorType
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.uma.UmaProvider
import tech.galvatix.player.uma.domain.model.error.LockError

/**
 * Receives the provider's result for the presenter's load. Fetched content is announced as event 4
 * (content loaded) with the content, the provider, its appearance, stats, adverts, the UMA content
 * parameters and the provider config; a failure, or a locked content, as event 21 (error) with the
 * error under key 3.
 */
internal class CustomProviderLoadDataCallback(
    private val eventManager: EventManager,
    private val componentEventManager: ComponentEventManager,
) : Provider.ProviderLoadDataCallback {

    override fun onProviderDataFetched(provider: Provider, config: ProviderConfig?) {
        val umaProvider = provider as? UmaProvider
        val lock = umaProvider?.error
        if (lock != null) {
            val detail = (lock as? LockError)?.detail
            onProviderDataFetchError(UmaLockErrorType(detail, detail?.authenticationRequired))
            return
        }
        val bundle = EventBundle().apply {
            put(CONTENT, provider.content)
            put(PROVIDER, provider)
            put(APPEARANCE, provider.appearance)
            put(STATS, provider.stats)
            put(ADVERT_MODEL, provider.adverts)
            put(UMA_CONTENT_PARAMS, umaProvider?.umaParams)
            put(PROVIDER_CONFIG, config)
        }
        eventManager.notify(CONTENT_LOADED, bundle)
        // The statistic sends its load statistic for the new content.
        componentEventManager.notify(STATISTIC_LOAD)
    }

    override fun onProviderDataFetchError(error: ErrorType) {
        eventManager.notify(ERROR_EVENT, EventBundle().apply { put(ERROR, error) })
    }

    private companion object {
        const val CONTENT_LOADED = 4
        const val ERROR_EVENT = 21
        const val STATISTIC_LOAD = 10030

        const val CONTENT = 1
        const val ERROR = 3
        const val PROVIDER = 6
        const val UMA_CONTENT_PARAMS = 15
        const val APPEARANCE = 24
        const val STATS = 26
        const val ADVERT_MODEL = 28
        const val PROVIDER_CONFIG = 29
    }
}
