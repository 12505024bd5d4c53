/*
 * Forwards only source values that pass predicate and drops the rest; errors pass through
 * unchanged.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

class FilteredObservable<T>(
    private val observable: Observable<T>,
    private val predicate: (T) -> Boolean
) : Observable<T>() {

    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        return observable.subscribe(
            onNext = { value ->
                if (predicate(value)) {
                    // Reached only when predicate holds; for example, predicate it > 2 on 1, 3, 2
                    // emits only 3.
                    onNext(value)
                }
            },
            onError = onError,
        )
    }
}
