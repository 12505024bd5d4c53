/*
 * Sends ad tracking URLs for playback events from coroutines on the IO dispatcher. Each public
 * send method maps to one event name. The private helpers take the URLs in the current AdvertStat
 * whose event matches that name and pass them to the repository one at a time. Until setStat is
 * called, stat is null and every send does nothing.
 */
package tech.galvatix.player.components.advert.domain.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tech.galvatix.player.components.advert.data.repository.AdvertRepository
import tech.galvatix.player.components.advert.presentation.model.AdvertStat

internal class AdvertStatisticInteractorImpl(
    private val repository: AdvertRepository,
) : AdvertStatisticInteractor {
    /**
     * Replaced whole by setStat; each coroutine reads it when it runs, not when the send method
     * was called.
     */
    private var stat: AdvertStat? = null
    /**
     * With SupervisorJob, a failure in one launched send does not cancel the scope or the other
     * sends.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Example: with two "start" entries and one "pause" entry, passing "start" calls the
     * repository for both start URLs, in list order, inside one coroutine.
     */
    private fun sendTrackingEventStat(event: String) {
        scope.launch {
            stat
                ?.trackingEvents
                ?.filter { it.event == event }
                ?.map { it.url }
                ?.forEach { repository.callEvent(it) }
        }
    }

    /**
     * Matches the same way as tracking events, but on extensionEvents; only skip and through
     * events use it.
     */
    private fun sendExtensionEventStat(event: String) {
        scope.launch {
            stat
                ?.extensionEvents
                ?.filter { it.event == event }
                ?.map { it.url }
                ?.forEach { repository.callEvent(it) }
        }
    }

    override fun sendComplete() = sendTrackingEventStat("complete")
    override fun sendCreativeView() = sendTrackingEventStat("creativeView")
    override fun sendFirstQuartile() = sendTrackingEventStat("firstQuartile")
    override fun sendFullscreenExitEvent() = sendTrackingEventStat("exitfullscreen")
    override fun sendFullscreenOpenEvent() = sendTrackingEventStat("fullscreen")

    /**
     * Every impression URL is sent, with no event-name filter.
     */
    override fun sendImpressions() {
        scope.launch { stat?.impressionEvents?.forEach { repository.callEvent(it) } }
    }

    override fun sendMidpoint() = sendTrackingEventStat("midpoint")
    override fun sendMuteEvent() = sendTrackingEventStat("mute")
    override fun sendPauseEvent() = sendTrackingEventStat("pause")
    override fun sendResumeEvent() = sendTrackingEventStat("resume")
    /**
     * Two separate coroutines run here, so the "skip" and "skipAd" calls have no fixed order
     * between them.
     */
    override fun sendSkipEvent() {
        sendTrackingEventStat("skip")
        sendExtensionEventStat("skipAd")
    }

    override fun sendStartEvent() = sendTrackingEventStat("start")
    override fun sendThirdQuartile() = sendTrackingEventStat("thirdQuartile")
    override fun sendUnMuteEvent() = sendTrackingEventStat("unmute")

    /**
     * The addClick extension sends are launched only after the through URL loop has finished.
     */
    override fun sentThroughEvents() {
        scope.launch {
            stat?.throughEvents?.forEach { repository.callEvent(it) }
            sendExtensionEventStat("addClick")
        }
    }

    override fun setStat(advertStart: AdvertStat) {
        this.stat = advertStart
    }
}
