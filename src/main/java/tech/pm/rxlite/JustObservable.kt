/*
 * Emits each list item synchronously inside subscribe; onError is never called, and the returned
 * subscription does nothing.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

class JustObservable<T>(private val items: List<T>) : Observable<T>() {

    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        items.forEach(onNext)
        return Subscription {}
    }
}
