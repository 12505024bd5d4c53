/*
 * Declares the tracking calls for an ad. setStat supplies an AdvertStat, and each send method
 * reports one playback or user event, such as a quartile, pause, mute or skip.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.presentation.model.AdvertStat

internal interface AdvertStatisticInteractor {
    fun setStat(advertStart: AdvertStat)
    fun sendCreativeView()
    fun sentThroughEvents()
    fun sendStartEvent()
    fun sendImpressions()
    fun sendFirstQuartile()
    fun sendMidpoint()
    fun sendThirdQuartile()
    fun sendComplete()
    fun sendPauseEvent()
    fun sendResumeEvent()
    fun sendFullscreenOpenEvent()
    fun sendFullscreenExitEvent()
    fun sendMuteEvent()
    fun sendUnMuteEvent()
    fun sendSkipEvent()
}
