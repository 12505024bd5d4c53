/*
 * Keeps subscribers in a copy-on-write list: subscribe adds one and its subscription removes it,
 * while onNext and onError call each subscriber present at the time.
 */
package tech.pm.rxlite.api

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Passes each value and error to the subscribers present at that moment.
 */
open class PublishSubject<T> : Observable<T>() {

    private val observers = CopyOnWriteArrayList<Observer<T>>()

    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        val observer = Observer(onNext, onError)
        // Copy-on-write iteration walks a snapshot, so subscribing or unsubscribing during a
        // delivery leaves that delivery undisturbed.
        observers += observer
        return Subscription { observers.remove(observer) }
    }

    open fun onNext(value: T) {
        observers.forEach { it.onNext(value) }
    }

    fun onError(error: Throwable) {
        observers.forEach { it.onError(error) }
    }

    private class Observer<T>(val onNext: (T) -> Unit, val onError: (Throwable) -> Unit)
}
