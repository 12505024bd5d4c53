/*
 * Listens on two buses: the player event CONTENT_LOADED arrives through playerEvents, and the
 * video size, advert-finished and destroy events arrive through componentEvents. Each content load
 * cancels any pending fetch, rebuilds the AdvertPolicy from the payload and starts a pre-roll
 * fetch on a main-thread coroutine scope. Only the first advert of a successful fetch is shown,
 * and a failed fetch is passed to the VAST error interactor. After DESTROY the scope is cancelled,
 * so any fetch launched later is cancelled immediately.
 */
package tech.galvatix.player.components.advert

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.advert.domain.interactor.AdvertInteractorImpl
import tech.galvatix.player.components.advert.domain.interactor.AdvertResult
import tech.galvatix.player.components.advert.domain.interactor.CreativeInteractor
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor
import tech.galvatix.player.components.advert.domain.interactor.VastInteractor
import tech.galvatix.player.components.advert.presentation.AdvertPolicy
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controlpanel.VisualPlaybackHandler
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.advert.Advert
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Shows the content's pre-roll advert: when content with adverts is loaded (event 4, adverts under
 * key 28) it fetches the pre-roll's VAST, pauses the content and hands the advert to the advert
 * view (10041 show, 10043 with the advert under key 27). When the advert ends (10044) it hides the
 * view (10042) and plays the content again. A pre-roll is shown once a content.
 */
internal class AdvertisementManager(
    vastInteractor: VastInteractor,
    creativeInteractor: CreativeInteractor,
    private val errorInteractor: VastErrorInteractor,
    private val componentEventManager: ComponentEventManager,
    private val visualPlaybackHandler: VisualPlaybackHandler,
) : PlayerEventListener, InternalPlayerEventListener {

    override val playerEvents: IntArray = intArrayOf(CONTENT_LOADED)
    override val componentEvents: IntArray = intArrayOf(VIDEO_SIZE_CHANGED, ADVERT_FINISHED, DESTROY)

    private val interactor = AdvertInteractorImpl(vastInteractor, creativeInteractor, errorInteractor)
    /**
     * The SupervisorJob keeps one failing fetch from cancelling the scope, so later contents can
     * still fetch their adverts. The Main dispatcher keeps the pause and the view notifications on
     * the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Null when the loaded content has no advert list, which makes showPreRoll do nothing.
     */
    private var policy: AdvertPolicy? = null
    private var job: Job? = null

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            CONTENT_LOADED -> {
                // Cancelling the previous fetch stops an advert for the previous content from
                // appearing over the newly loaded one.
                job?.cancel()
                // Elements that are not Advert are dropped, and a payload that is not a List
                // leaves the policy null.
                policy = (data?.get(ADVERT_MODEL) as? List<*>)?.filterIsInstance<Advert>()?.let(::AdvertPolicy)
                showPreRoll()
            }
            VIDEO_SIZE_CHANGED -> {
                // Both dimensions must be Int; a null bundle or a missing or mistyped value is
                // ignored.
                val width = data?.get(VIDEO_WIDTH) as? Int ?: return
                val height = data.get(VIDEO_HEIGHT) as? Int ?: return
                interactor.setVideoSize(width, height)
            }
            ADVERT_FINISHED -> {
                // The advert view is hidden before the content resumes, so it does not cover the
                // resumed video.
                componentEventManager.notify(HIDE_ADVERT_VIEW)
                visualPlaybackHandler.play()
            }
            // Cancelling the scope is final, because no new scope is created afterwards.
            DESTROY -> scope.cancel()
        }
    }

    private fun showPreRoll() {
        val policy = policy ?: return
        val advert = policy.preRollAdverts ?: return
        // Since the policy is rebuilt on each load, this flag only blocks repeated calls for the
        // same policy.
        if (policy.preRollWasShown) return
        // The flag is set before the fetch, so a failed or empty fetch still counts as shown.
        policy.preRollWasShown = true
        // The job is kept so the next content load can cancel it.
        job = scope.launch {
            when (val result = interactor.fetchAdvert(advert)) {
                is AdvertResult.Success -> result.adverts.firstOrNull()?.let { uiAdvert ->
                    visualPlaybackHandler.pause()
                    // The view is shown before it receives the advert under key 27, both after the
                    // content has been paused.
                    componentEventManager.notify(SHOW_ADVERT_VIEW)
                    componentEventManager.notify(ADVERT_FETCHED, EventBundle().apply { put(UI_ADVERT, uiAdvert) })
                }
                is AdvertResult.Error -> errorInteractor.sendError(result.error)
            }
        }
    }

    private companion object {
        const val CONTENT_LOADED = 4
        const val VIDEO_SIZE_CHANGED = 10018
        const val SHOW_ADVERT_VIEW = 10041
        const val HIDE_ADVERT_VIEW = 10042
        const val ADVERT_FETCHED = 10043
        const val ADVERT_FINISHED = 10044
        const val DESTROY = 10004

        const val VIDEO_WIDTH = 8
        const val VIDEO_HEIGHT = 9
        const val UI_ADVERT = 27
        const val ADVERT_MODEL = 28
    }
}
