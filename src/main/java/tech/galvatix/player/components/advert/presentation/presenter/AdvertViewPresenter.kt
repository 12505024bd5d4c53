package tech.galvatix.player.components.advert.presentation.presenter

import android.content.Context
import tech.galvatix.player.components.advert.domain.interactor.AdvertStatisticInteractor
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor
import tech.galvatix.player.components.controller.ComponentEventManager

/**
 * Presenter of the advert view on phones: the view's controls mapped onto the advert's playback.
 */
internal class AdvertViewPresenter(
    context: Context,
    errorInteractor: VastErrorInteractor,
    statInteractor: AdvertStatisticInteractor,
    componentEventManager: ComponentEventManager?,
) : BaseAdvertViewPresenter(context, errorInteractor, statInteractor, componentEventManager) {

    private var fullscreen = false

    /**
     * Asks the player for fullscreen or back (event 10010) and tracks it.
     */
    fun onFullscreenPressed() {
        fullscreen = !fullscreen
        if (fullscreen) statInteractor.sendFullscreenOpenEvent() else statInteractor.sendFullscreenExitEvent()
        componentEventManager?.notify(FULLSCREEN_REQUEST)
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
    }
}
