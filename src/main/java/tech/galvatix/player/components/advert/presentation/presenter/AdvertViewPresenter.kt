package tech.galvatix.player.components.advert.presentation.presenter

import android.content.Context
import tech.galvatix.player.components.advert.domain.interactor.AdvertStatisticInteractor
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Presenter of the advert view on phones: the view's controls mapped onto the advert's playback.
 */
internal class AdvertViewPresenter(
    context: Context,
    errorInteractor: VastErrorInteractor,
    statInteractor: AdvertStatisticInteractor,
    componentEventManager: ComponentEventManager?,
) : BaseAdvertViewPresenter(context, errorInteractor, statInteractor, componentEventManager) {

    /**
     * Whether the player is in fullscreen, as the advert view last heard it.
     */
    var fullscreen = false

    /**
     * Asks the player for fullscreen or back (event 10010) and tracks it.
     */
    fun onFullscreenPressed() {
        fullscreen = !fullscreen
        if (fullscreen) statInteractor.sendFullscreenOpenEvent() else statInteractor.sendFullscreenExitEvent()
        componentEventManager?.notify(FULLSCREEN_REQUEST, EventBundle().apply { put(SHOULD_FULLSCREEN, fullscreen) })
    }

    fun toggleMuteState() = onMutePressed()

    fun onFirstFrameRendered() = onRenderedFirstFrame()

    fun onIntentToSkipAd() = onSkipPressed()

    /**
     * Plays or pauses the advert, as the media buttons ask.
     */
    fun changePlayStatus(isPlaying: Boolean) {
        if (isPlaying) player?.play() else player?.pause()
    }

    private companion object {
        const val FULLSCREEN_REQUEST = 10010
        const val SHOULD_FULLSCREEN = 30
    }
}
