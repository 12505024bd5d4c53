/*
 * Forwards the source unchanged and wraps its subscription so that onUnsubscribe runs once the
 * source is unsubscribed.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

class DoOnUnsubscribeObservable<T>(
    private val observable: Observable<T>,
    private val onUnsubscribe: () -> Unit,
) : Observable<T>() {
    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        val subscription = observable.subscribe(onNext, onError)

        return Subscription {
            // The source is stopped first, so onUnsubscribe sees no further values from it.
            subscription.unsubscribe()
            onUnsubscribe.invoke()
        }
    }
}
