/*
 * Keeps each event's statistics URL in the shared H2HData and requests missing ones in the
 * background. A load marks the event as tried, fetches the URL in a coroutine, stores it when
 * present and signals the shared subject. Callers can then query checkIfHasH2H or getH2HUrl.
 */
package pm.tech.sport.directfeed.data.h2h

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.common.InternetConnectionCallback
import pm.tech.sport.dfapi.data.h2h.H2HData
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

class H2HStatisticsRepository internal constructor(
    private val h2HData: H2HData,
    private val language: String,
    private val pandaScoreService: PandaScoreService,
    private val newUrlsFoundSubject: BehaviorSubject<Any>,
    private val internetConnectionCallback: InternetConnectionCallback,
    private val coroutineScope: CoroutineScope
) {

    internal fun observeH2HTrigger(): Observable<Any> {
        return newUrlsFoundSubject
    }

    fun checkIfHasH2H(eventId: String): Boolean {
        return h2HData.eventIdToUrl.containsKey(eventId)
    }

    fun getH2HUrl(eventId: String): String? {
        return h2HData.eventIdToUrl[eventId]
    }

    internal fun loadForEvent(eventKey: EventKey) {
        // This overload never forces a retry of an event that was already tried.
        loadForEvent(eventKey.id, false)
    }

    internal fun loadForEvent(eventKey: RichEventKey, shouldLoadIfTried: Boolean = false) {
        loadForEvent(eventKey.id, shouldLoadIfTried)
    }

    private fun loadForEvent(eventId: String, shouldLoadIfTried: Boolean) {
        // Example: event "e1" was tried and got no URL. It is requested again only when
        // shouldLoadIfTried is true. If it already has a URL, it is never requested again.
        if (eventId !in h2HData.loadedEvents || shouldTryToLoadAgain(eventId, shouldLoadIfTried)) {
            makeH2HRequest(eventId)
        }
    }

    private fun shouldTryToLoadAgain(eventId: String, shouldLoadIfTried: Boolean) =
        !h2HData.eventIdToUrl.containsKey(eventId) && shouldLoadIfTried

    private fun makeH2HRequest(eventId: String) {
        // The event is marked before the coroutine starts, so repeated calls during an in-flight
        // request do not send duplicates.
        h2HData.loadedEvents.add(eventId)
        coroutineScope.launch {
            try {
                val lowerLanguage = language.lowercase()
                val h2HStatisticsUrl =
                    pandaScoreService.getHeadToHeadStatisticsUrl(eventId, lowerLanguage)
                // A null url adds no entry, but the event stays marked as tried.
                h2HStatisticsUrl.url?.run {
                    h2HData.eventIdToUrl[eventId] = this
                }
                // The signal is sent even when no URL was found.
                newUrlsFoundSubject.onNext(Any())
            } catch (exception: Exception) {
                // Without a connection the event is not marked as loaded, so it can be requested again
                if (!internetConnectionCallback.isInternetAvailable()) {
                    // After a failure with the connection up, the event stays marked and is
                    // retried only through a forced reload.
                    h2HData.loadedEvents.remove(eventId)
                }
            }
        }
    }
}
