/*
 * Passes every source value downstream and runs block once, after onNext, on the first value;
 * unsubscribing ends the source subscription.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

class DoOnFirstValueObserver<T>(
    private val observable: Observable<T>,
    private val block: (value: T) -> Unit
) : Observable<T>() {
    /**
     * Kept on the instance rather than per subscribe call, so block fires once across all
     * subscriptions.
     */
    private var isEmitted = false

    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        val sourceSubscription = observable.subscribe(
            onNext = {
                onNext.invoke(it)
                if (!isEmitted) {
                    isEmitted = true
                    block.invoke(it)
                }
            },
            onError = onError,
        )
        return Subscription { sourceSubscription.unsubscribe() }
    }
}
