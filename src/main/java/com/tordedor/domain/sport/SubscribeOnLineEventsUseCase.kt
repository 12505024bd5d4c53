package com.tordedor.domain.sport

import io.reactivex.Observable
import javax.inject.Inject
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class SubscribeOnLineEventsUseCase @Inject constructor() {

    fun invoke(
        richEvenKeys: List<RichEventKey>
    ): Observable<List<LineEvent>> {
        // Empty lists are filtered out, so subscribers only see non-empty updates. Completion is
        // never forwarded.
        return Observable.create<List<LineEvent>> { emmiter ->
            val sportSubscription = SportComponent.api
                .observeEvents(richEvenKeys)
                .filter { it.isNotEmpty() }
                .subscribe(emmiter::onNext, emmiter::onError)

            // Disposing the Observable unsubscribes from the sport API stream.
            emmiter.setCancellable { sportSubscription.unsubscribe() }
        }
    }
}
