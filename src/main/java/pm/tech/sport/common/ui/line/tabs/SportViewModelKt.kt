/*
 * Builds a new Observable whose subscribe call wraps the upstream onNext. Each subscription keeps
 * its own pending Job. Each new value cancels that Job, so only the latest caught value can still
 * be released. The returned Subscription cancels the Job before unsubscribing upstream.
 */
@file:JvmName("SportViewModelKt")

package pm.tech.sport.common.ui.line.tabs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription

/**
 * Holds back values matched by [errorCatcher] for [maxWaitBeforeRelease] ms; a pending value
 * is dropped when a regular value arrives in the meantime.
 */
fun <T> Observable<T>.tryConsumeErrorValue(
    errorCatcher: (T) -> Boolean,
    maxWaitBeforeRelease: Long,
    coroutineScope: CoroutineScope = GlobalScope
): Observable<T> {
    val originalObservable = this@tryConsumeErrorValue
    return object : Observable<T>() {
        override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
            // Shared by customOnNext and the returned Subscription, so both can cancel the same
            // pending emission.
            var job: Job? = null
            val customOnNext: (t: T) -> Unit = { t: T ->
                if (errorCatcher(t)) {
                    // A newer caught value restarts the wait: two empty lists 300 ms apart are
                    // released once, 500 ms after the second.
                    job?.cancel()
                    job = coroutineScope.launch {
                        delay(maxWaitBeforeRelease)
                        // Guards against a cancellation that lands after delay has returned.
                        if (isActive) {
                            // With the default GlobalScope this runs on Dispatchers.Default, not
                            // on the thread the upstream emitted on.
                            onNext(t)
                        }
                    }
                } else {
                    job?.cancel()
                    onNext(t)
                }
            }
            val subscription = originalObservable.subscribe(customOnNext, onError)
            return Subscription {
                // Cancelling first keeps a held value from arriving after unsubscribe.
                job?.cancel()
                subscription.unsubscribe()
            }
        }
    }
}
