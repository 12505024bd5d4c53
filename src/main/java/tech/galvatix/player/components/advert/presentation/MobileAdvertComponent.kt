package tech.galvatix.player.components.advert.presentation

import tech.galvatix.player.components.advert.presentation.ui.AdvertComponent

/** [AdvertComponent] extension for implementation on platform 'Android' */
internal interface MobileAdvertComponent : AdvertComponent {
    fun setFullscreen(isFullscreen: Boolean)
}
