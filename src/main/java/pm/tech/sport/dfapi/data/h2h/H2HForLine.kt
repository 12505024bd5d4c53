/*
 * Requests head-to-head statistics for line events given by plain key, rich key or custom-line
 * entity, loading only when the verifier accepts the event. Unlike the event-details variant it
 * keeps no loaded flag, so repeated calls can load again.
 */
package pm.tech.sport.dfapi.data.h2h

import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.Events
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.dfapi.api.toNormalEvent
import pm.tech.sport.directfeed.data.h2h.H2HStatisticsRepository

import tech.pm.rxlite.api.Observable

class H2HForLine(
    private val h2HStatisticVerification: H2HStatisticVerification,
    private val h2HStatisticsRepository: H2HStatisticsRepository,
    private val dfApi: DFApi
) {

    /**
     * Events missing from DFApi are skipped without error.
     */
    fun loadBy(eventKey: EventKey) {
        val event = dfApi.getOrNull(eventKey) ?: return
        if (h2HStatisticVerification.canHaveH2HStatistics(event)) {
            h2HStatisticsRepository.loadForEvent(eventKey)
        }
    }

    fun observeNewH2HTrigger(): Observable<Any> =
        h2HStatisticsRepository.observeH2HTrigger()

    /**
     * The rich event is converted to normal form only for verification; the repository still
     * receives the original rich key.
     */
    fun loadBy(eventKey: RichEventKey) {
        val event = dfApi.getOrNull(eventKey) ?: return
        if (h2HStatisticVerification.canHaveH2HStatistics(event.toNormalEvent())) {
            h2HStatisticsRepository.loadForEvent(eventKey)
        }
    }

    /**
     * A null conversion aborts, and the converted event's key is what gets loaded.
     */
    fun loadBy(eventCustomLine: Events) {
        val event = eventCustomLine.toNormalEvent() ?: return
        if (h2HStatisticVerification.canHaveH2HStatistics(event)) {
            h2HStatisticsRepository.loadForEvent(event.key)
        }
    }
}
