/*
 * Drops source values until one satisfies predicate, then forwards that value and all later values
 * without testing them.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

class SkipUntilObservable<T>(
    private val observable: Observable<T>,
    private val predicate: (T) -> Boolean
) : Observable<T>() {

    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        // Local to each subscribe call, so every subscription starts skipping afresh; for example,
        // predicate it > 3 on 1, 5, 2 emits 5, 2.
        var triggered = false
        return observable.subscribe(
            onNext = { value ->
                if (triggered) {
                    onNext(value)
                } else {
                    if (predicate(value)) {
                        triggered = true
                        onNext(value)
                    }
                }
            },
            onError = onError,
        )
    }
}
