/*
 * Runs onSubscribe on each subscribe call, before the source is subscribed, then returns the
 * source's subscription unchanged.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

class DoOnSubscribeObservable<T>(
    private val observable: Observable<T>,
    private val onSubscribe: () -> Unit,
) : Observable<T>() {

    override fun subscribe(
        onNext: (value: T) -> Unit,
        onError: (Throwable) -> Unit
    ): Subscription {
        onSubscribe.invoke()
        return observable.subscribe(onNext, onError)
    }
}
