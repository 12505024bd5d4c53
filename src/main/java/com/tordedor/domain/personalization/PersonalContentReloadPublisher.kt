/*
 * A singleton event bus for personal content reloads. Callers publish through
 * publishPersonalContentReloadEvent, and observers subscribe with observeReloadEvent. A
 * PublishSubject replays nothing, so a subscriber gets only the events sent after it subscribed.
 */
package com.tordedor.domain.personalization

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PersonalContentReloadPublisher @Inject constructor() {

    private val reloadEvents: PublishSubject<PersonalContentReloadEvent> = PublishSubject.create()

    /**
     * Returned typed as Observable, so callers receive it as a stream and not as a subject.
     */
    fun observeReloadEvent(): Observable<PersonalContentReloadEvent> = reloadEvents

    fun publishPersonalContentReloadEvent(event: PersonalContentReloadEvent) {
        reloadEvents.onNext(event)
    }
}
