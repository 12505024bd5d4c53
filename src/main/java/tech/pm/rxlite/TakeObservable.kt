/*
 * Forwards at most limit values per subscription; limit 2 on a, b, c emits a, b, and a limit of
 * zero or below emits nothing.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

class TakeObservable<T>(private val observable: Observable<T>, private val limit: Long) : Observable<T>() {
    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        var count = 0L
        return observable.subscribe(
            onNext = {
                if (count < limit) {
                    // Past the limit, values are dropped, but the source stays subscribed.
                    count++
                    onNext.invoke(it)
                }
            },
            onError = onError,
        )
    }
}
