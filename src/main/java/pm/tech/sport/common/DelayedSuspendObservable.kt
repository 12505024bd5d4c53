/*
 * Adapts suspend functions to the Observable type: each subscribe launches a GlobalScope coroutine
 * on the given dispatcher, Main by default. delayedSuspendObservable awaits an Observable and then
 * subscribes to it, while wrapIntoObservable awaits one value and emits it. Failures reach
 * onError, cancellation is rethrown, and the returned Subscription cancels the coroutine.
 */
package pm.tech.sport.common

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

fun <T> delayedSuspendObservable(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    observableCreation: suspend () -> Observable<T>
): Observable<T> {
    return object : Observable<T>() {
        override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
            var subscription: Subscription? = null
            val job = GlobalScope.launch(dispatcher) {
                val observable = try {
                    observableCreation()
                } catch (e: CancellationException) {
                    // Rethrown so that a cancel from unsubscribe ends the coroutine instead of
                    // being reported through onError.
                    throw e
                } catch (e: Throwable) {
                    onError(e)
                    return@launch
                }
                // Set only once creation finishes; an unsubscribe before that finds it null and
                // just cancels the job.
                subscription = observable.subscribe(onNext, onError)
            }
            // Cancels the pending creation and drops the inner subscription if it already exists
            return Subscription {
                job.cancel()
                subscription?.unsubscribe()
            }
        }
    }
}

fun <T> wrapIntoObservable(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    result: suspend () -> T
): Observable<T> = object : Observable<T>() {
    override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
        val job = GlobalScope.launch(dispatcher) {
            val value = try {
                result()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(e)
                return@launch
            }
            // Called at most once per subscription, after result() returns.
            onNext(value)
        }
        return Subscription {
            job.cancel()
        }
    }
}
