/*
 * Runs a side-effect callback on every error before passing the error on; values pass through
 * untouched.
 */
package tech.pm.rxlite

import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

internal class DoOnErrorObservable<T>(
    private val observable: Observable<T>,
    private val onError: (Throwable) -> Unit
) : Observable<T>() {

    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        return observable.subscribe(onNext, {
            // this.onError is the constructor's callback, not the parameter of the same name.
            this.onError(it)
            onError(it)
        })
    }
}
