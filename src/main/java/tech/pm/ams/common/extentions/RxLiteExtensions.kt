/*
 * Converts between rxlite observables and coroutine flows, linking their lifetimes: ending flow
 * collection unsubscribes from the source, and unsubscribing the returned observable cancels the
 * job collecting the flow.
 */
package tech.pm.ams.common.extentions

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.doOnUnsubscribe

fun <T> Observable<T>.asFlow(): Flow<T> = callbackFlow {
    // Items arriving after the producer stops, or while the channel buffer is full, are dropped;
    // an error closes the flow with that cause.
    val subscription = subscribe(
        onNext = { if (isActive) trySend(it) },
        onError = ::close
    )
    awaitClose { subscription.unsubscribe() }
}

fun <T> Flow<T>.asObservable(context: CoroutineContext = EmptyCoroutineContext): Observable<T> {
    val subject = BehaviorSubject<T>()
    // ATOMIC start makes the collecting job begin running even if it is cancelled before starting.
    val job = GlobalScope.launch(Dispatchers.Unconfined + context, CoroutineStart.ATOMIC) {
        try {
            collect { subject.onNext(it) }
        } catch (e: Throwable) {
            if (e !is CancellationException) subject.onError(e)
        }
    }
    // Cancel the collecting job when the observable is unsubscribed
    return subject.doOnUnsubscribe { job.cancel() }
}
