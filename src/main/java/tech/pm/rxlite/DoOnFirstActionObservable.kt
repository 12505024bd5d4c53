/*
 * Runs doOnFirstAction once, after the first value, the first error or unsubscribe, whichever
 * comes first. The flag lives on the instance, so later subscriptions to the same instance never
 * trigger the action again.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

internal class DoOnFirstActionObservable<T>(
    private val observable: Observable<T>,
    private val doOnFirstAction: () -> Unit
) : Observable<T>() {

    private var actionExecuted = false

    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        val subscription = observable.subscribe(onNext = {
            onNext(it)
            if (!actionExecuted) {
                actionExecuted = true
                doOnFirstAction()
            }
        }, onError = {
            onError(it)
            if (!actionExecuted) {
                actionExecuted = true
                doOnFirstAction()
            }
        })
        return Subscription {
            subscription.unsubscribe()
            // Covers subscriptions that are cancelled before anything has arrived.
            if (!actionExecuted) {
                actionExecuted = true
                doOnFirstAction()
            }
        }
    }
}
