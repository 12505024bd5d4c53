package tech.galvatix.player.common.presentation.view

import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Applies the skin color of the loaded content (event 4, an [Appearance] under key 24) to a
 * [Tintable] view. Content without a skin color leaves the view as it is.
 */
internal class ThemeDelegate(private val tintable: Tintable) {

    fun onEvent(event: Int, data: EventBundle?) {
        if (event == CONTENT_LOADED) {
            (data?.get(APPEARANCE) as? Appearance)?.skinColor?.let(tintable::tint)
        }
    }

    private companion object {
        const val CONTENT_LOADED = 4
        const val APPEARANCE = 24
    }
}
