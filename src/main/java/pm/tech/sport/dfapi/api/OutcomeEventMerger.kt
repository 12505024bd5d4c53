/*
 * Pairs each outcome in the latest outcome list with its event from the latest event list,
 * matching the event id against the outcome's event id.
 */
package pm.tech.sport.dfapi.api

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.SingleOutcomeEntity
import pm.tech.sport.tools.debug
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.combineLatest

class OutcomeEventMerger {
    internal fun merge(
        eventsObservable: Observable<List<EventEntity>>,
        outcomesObservable: Observable<List<SingleOutcomeEntity>>
    ): Observable<List<OutcomeWithEvent>> = combineLatest(
        eventsObservable,
        outcomesObservable
    ) { events, outcomes ->
        debug { "events: ${events.size} outcome ${outcomes.size}" }
        // Outcomes whose event id matches no event are dropped, so an outcome with event id 7 is
        // omitted while only events 3 and 5 are present.
        outcomes.mapNotNull { outcome ->
            events.find { it.key.id == outcome.key.eventId }
                ?.let { event ->
                    OutcomeWithEvent(event, outcome)
                }
        }
    }
}
