package tech.pm.rxlite.api

import tech.pm.rxlite.JustObservable

/**
 * A source of values that calls onNext for each value and onError on failure, from the moment
 * subscribe is called until the returned subscription is unsubscribed.
 */
abstract class Observable<T> {

    abstract fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit = {}): Subscription

    /** A trailing lambda alone is the value handler (`subscribe { value -> }`). */
    fun subscribe(onNext: (T) -> Unit): Subscription = subscribe(onNext, {})

    companion object {
        fun <T> just(vararg items: T): Observable<T> = JustObservable(items.toList())
    }
}
