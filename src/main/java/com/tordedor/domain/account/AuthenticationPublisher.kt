/*
 * Singleton event bus for authentication events: producers push events through onNext, and
 * subscribers receive them from observe.
 */
package com.tordedor.domain.account

import com.tordedor.pmcommon.auth.AuthenticationEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticationPublisher @Inject constructor() {

    /**
     * A PublishSubject replays nothing, so a subscriber sees only events emitted after it
     * subscribes.
     */
    private val authenticationSubject: PublishSubject<AuthenticationEvent> = PublishSubject.create()

    fun observe(): Observable<AuthenticationEvent> {
        return authenticationSubject
    }

    fun onNext(event: AuthenticationEvent) {
        authenticationSubject.onNext(event)
    }
}
