/*
 * Turns failures into values: a source error, or an exception thrown by downstream onNext, goes to
 * block, and block's result is emitted.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

class MapErrorObservable<T>(
    private val observable: Observable<T>,
    private val block: (Throwable) -> T
) : Observable<T>() {

    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        return observable.subscribe(
            onNext = {
                try {
                    onNext(it)
                } catch (e: Throwable) {
                    // If this second onNext call throws as well, the exception is not caught here.
                    onNext(block(e))
                }
            },
            onError = { onNext(block(it)) }
        )
    }
}
