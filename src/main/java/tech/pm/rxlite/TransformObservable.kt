/*
 * Maps each source value through transformOperation and forwards the result; errors and the
 * subscription come straight from the source.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

class TransformObservable<T, R>(
    private val observable: Observable<T>,
    private val transformOperation: (T) -> R
) : Observable<R>() {

    override fun subscribe(onNext: (R) -> Unit, onError: (Throwable) -> Unit): Subscription {
        // Exceptions from transformOperation propagate to whoever calls this onNext, not to
        // onError.
        return observable.subscribe(
            onNext = { value ->
                onNext.invoke(transformOperation(value))
            },
            onError = onError,
        )
    }
}
