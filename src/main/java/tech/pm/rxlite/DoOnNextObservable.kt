/*
 * Runs block as a side effect on each source value before forwarding it; errors and the returned
 * subscription come straight from the source.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

class DoOnNextObservable<T>(
    private val observable: Observable<T>,
    private val block: (value: T) -> Unit
) : Observable<T>() {

    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        return observable.subscribe(
            onNext = {
                block(it)
                onNext(it)
            },
            onError = onError
        )
    }
}
