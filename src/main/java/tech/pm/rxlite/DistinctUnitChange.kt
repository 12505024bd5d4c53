/*
 * Forwards a value only when it differs, by equals, from the last forwarded one. The last value is
 * stored on the instance, so all subscribers share it.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

class DistinctUnitChange<T>(
    private val observable: Observable<T>,
) : Observable<T>() {

    private var lastValue: T? = null

    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        return observable.subscribe({ value ->
            if (lastValue == null || lastValue != value) {
                onNext(value)
                lastValue = value
            }
        }, onError)
    }
}
