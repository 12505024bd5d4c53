/*
 * Provider that takes its content ready-made from the input instead of fetching it, and reports
 * success to the callback synchronously within load. Stats, adverts, appearance and quality names
 * are all left empty, and release has nothing to free.
 */
package tech.galvatix.player.uma

import tech.galvatix.player.pub.component.advert.Advert
import tech.galvatix.player.pub.component.statistic.Stat
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.model.Quality
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.Provider.ProviderLoadDataCallback
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.provider.model.DefaultInputContent
import tech.galvatix.player.pub.provider.model.InputContent

internal class DefaultProvider : Provider {

    override var stats: List<Stat>? = null

    override var adverts: List<Advert>? = null

    override lateinit var content: Content

    override fun load(
        inputContent: InputContent,
        config: ProviderConfig,
        callback: ProviderLoadDataCallback,
    ) {
        // Any input other than DefaultInputContent, or one whose content is null, throws before
        // the callback is reached, so the callback only ever sees a provider whose content has
        // been assigned.
        content = (inputContent as? DefaultInputContent)?.content
            ?: throw IllegalArgumentException("inputContent must implement DefaultInputContent")
        callback.onProviderDataFetched(this)
    }

    override val appearance: Appearance?
        get() = null

    override fun release() {
    }

    override fun getQualityName(quality: Quality): String? = null
}
