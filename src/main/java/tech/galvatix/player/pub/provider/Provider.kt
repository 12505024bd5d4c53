package tech.galvatix.player.pub.provider

import tech.galvatix.player.pub.component.advert.Advert
import tech.galvatix.player.pub.component.statistic.Stat
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.model.ErrorType
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.InputContent

/**
 * Class for retrieving playable content metadata.
 */
interface Provider {

    /**
     * Content for playing in player.
     */
    val content: Content?

    /**
     * List of advertisements.
     */
    var adverts: List<Advert>?

    /**
     * List of statistics.
     */
    var stats: List<Stat>?

    /**
     * An object containing appearance info for initialization of UMA Player UI.
     */
    val appearance: Appearance?

    /**
     * Loads data to as the player stream.
     *
     */
    fun load(inputContent: InputContent, config: ProviderConfig, callback: ProviderLoadDataCallback)

    /**
     * Releases the provider. After release call getContent() will return null
     */
    fun release()

    /**
     * Callback for a provider data loading task.
     * An implementation of that callback should be passed to Provider.load().
     */
    interface ProviderLoadDataCallback {
        /**
         * Callback to be called upon successful data load.
         *
         * @param provider loaded data accumulated in the `provider` object itself
         * @param config config for a next multicontent loading in case of multicontent mode of playback.
         * #null means end of playlist.
         */
        fun onProviderDataFetched(provider: Provider, config: ProviderConfig? = null)

        /**
         * Callback to be called in case of error during data load.
         *
         * @param error ErrorType data fetch error.
         */
        fun onProviderDataFetchError(error: ErrorType)
    }

    /**
     * Method return name of quality that represent by its [quality].
     *
     * @param quality the quality that need to get name. Using for get localization name of quality.
     */
    fun getQualityName(quality: Quality): String?
}
