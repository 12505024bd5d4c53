package com.tordedor.domain.common

import com.tordedor.common.events.LoginEvent
import com.tordedor.utils.EventBus
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The logins that the account manager sends over the event bus.
 */
class LoginEventPublisher @Inject constructor(private val eventBus: EventBus) {

    fun observableLoginEvent(): Observable<LoginEvent> = eventBus.toObservable().ofType(LoginEvent::class.java)
}
