package com.tordedor.domain.common

import com.tordedor.common.events.LogoutEvent
import com.tordedor.utils.EventBus
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The logouts that the account manager sends over the event bus.
 */
class LogoutEventPublisher @Inject constructor(private val eventBus: EventBus) {

    fun observableLogoutEvent(): Observable<LogoutEvent> = eventBus.toObservable().ofType(LogoutEvent::class.java)
}
