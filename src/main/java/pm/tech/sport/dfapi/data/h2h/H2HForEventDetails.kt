/*
 * Starts a head-to-head statistics load for an event-details key at most once per instance, gated
 * by the verifier, and exposes the repository's trigger stream.
 */
package pm.tech.sport.dfapi.data.h2h

import java.util.concurrent.atomic.AtomicBoolean

import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.dfapi.api.toNormalEvent
import pm.tech.sport.directfeed.data.h2h.H2HStatisticsRepository

import tech.pm.rxlite.api.Observable

class H2HForEventDetails(
    private val h2HStatisticVerification: H2HStatisticVerification,
    private val h2HStatisticsRepository: H2HStatisticsRepository,
    private val dfApi: DFApi
) {

    /**
     * Set when the first eligible event starts loading and never reset here, so later loadBy calls
     * on this instance do nothing.
     */
    private val isLoaded = AtomicBoolean(false)

    fun loadBy(eventKey: RichEventKey) {
        // Unknown keys return before the flag is read, leaving it unset for a later call.
        val event = dfApi.getOrNull(eventKey) ?: return
        if (isLoaded.get()) return
        if (h2HStatisticVerification.canHaveH2HStatistics(event.toNormalEvent())) {
            isLoaded.set(true)
            h2HStatisticsRepository.loadForEvent(eventKey, true)
        }
    }

    fun observeNewH2HTrigger(): Observable<Any> = h2HStatisticsRepository.observeH2HTrigger()
}
