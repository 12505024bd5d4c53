/*
 * Emits item synchronously to onNext before subscribing to the source, so each subscriber sees it
 * first; the source subscription is returned unchanged.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

class StartWithObservable<T>(
    private val observable: Observable<T>,
    private val item: T,
) : Observable<T>() {

    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        onNext(item)
        return observable.subscribe(onNext, onError)
    }
}
