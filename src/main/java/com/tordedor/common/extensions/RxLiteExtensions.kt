/*
 * Converts between rxlite Observables and RxJava streams, forwarding items and errors in each
 * direction and tying unsubscription on one side to cancellation on the other.
 */
package com.tordedor.common.extensions

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.PublishSubject
import tech.pm.rxlite.api.doOnUnsubscribe

/**
 * The RxJava wrappers subscribe to the source only when they themselves are subscribed, once for
 * each subscriber.
 */
fun <T> Observable<T>.asRxFlowable(
    backpressureStrategy: BackpressureStrategy = BackpressureStrategy.BUFFER
): Flowable<T> {
    return Flowable.create<T>({ emitter ->
        val disposable = subscribe(emitter::onNext, emitter::onError)
        emitter.setCancellable { disposable.unsubscribe() }
    }, backpressureStrategy)
}

fun <T> Observable<T>.asRxObservable(): io.reactivex.Observable<T> {
    return io.reactivex.Observable.create<T> { emitter ->
        val disposable = subscribe(emitter::onNext, emitter::onError)
        emitter.setCancellable { disposable.unsubscribe() }
    }
}

fun <T> io.reactivex.Observable<T>.asRxLiteObservable(): Observable<T> {
    // Unlike the wrappers above, this subscribes to the RxJava source immediately, when the
    // function is called.
    val subject = PublishSubject<T>()
    val disposable = subscribe({ subject.onNext(it) }, { subject.onError(it) })
    // Unsubscribing from the returned observable disposes the upstream RxJava subscription.
    return subject.doOnUnsubscribe { disposable.dispose() }
}
