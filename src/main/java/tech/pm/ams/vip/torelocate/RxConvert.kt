/*
 * Turns a Flow into an RxJava Observable by collecting it in a GlobalScope coroutine on the
 * unconfined dispatcher plus the given context, one job per subscriber. Values go to onNext, and
 * both normal completion and cancellation end in onComplete. Other failures go to tryOnError, and
 * ones the emitter refuses go to RxJava's global error hook, then to the coroutine exception
 * handler.
 */
package tech.pm.ams.vip.torelocate

import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch

@OptIn(InternalCoroutinesApi::class)
private fun handleUndeliverableException(e: Throwable, context: CoroutineContext) {
    // Cancellation is the normal way a disposed subscription ends, so it is not reported.
    if (e is CancellationException) return
    // If the RxJava hook itself throws, that throwable is attached as suppressed and the original
    // error goes to the coroutine handler.
    val runningException = try {
        RxJavaPlugins.onError(e)
        return
    } catch (t: Throwable) {
        e.addSuppressed(t)
        e
    }
    handleCoroutineException(context, runningException)
}

fun <T : Any> Flow<T>.asRXObservable(context: CoroutineContext = EmptyCoroutineContext): Observable<T> =
    Observable.create { emitter ->
        // ATOMIC keeps a subscribe+dispose pair stable even when invoked from an unconfined dispatcher
        val job = GlobalScope.launch(Dispatchers.Unconfined + context, start = CoroutineStart.ATOMIC) {
            try {
                collect { value -> emitter.onNext(value) }
                emitter.onComplete()
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    // tryOnError returns false once the downstream is disposed or already
                    // terminated.
                    if (!emitter.tryOnError(e)) {
                        handleUndeliverableException(e, coroutineContext)
                    }
                } else {
                    emitter.onComplete()
                }
            }
        }
        // Disposing the subscription cancels the collecting job, which stops collect.
        emitter.setCancellable(RxCancellable(job))
    }
