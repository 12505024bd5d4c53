package com.tordedor.utils

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's event bus: what is sent goes to every current subscriber (LoginEvent, LogoutEvent,
 * ...); a later subscriber gets only later events.
 */
@Singleton
class EventBus @Inject constructor() {

    private val events = PublishSubject.create<Any>().toSerialized()

    fun send(event: Any) {
        events.onNext(event)
    }

    fun toObservable(): Observable<Any> = events
}
