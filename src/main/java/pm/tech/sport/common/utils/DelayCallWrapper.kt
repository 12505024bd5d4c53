/*
 * Runs a suspending call on the IO dispatcher, waiting for connectivity reported by
 * InternetConnectionCallback before it runs, and running it again whenever it fails while the
 * connection is down. The single subscription field is shared by every wait, so each new wait
 * unsubscribes the previous one before registering its own.
 */
package pm.tech.sport.common.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import pm.tech.sport.common.InternetConnectionCallback

import tech.pm.rxlite.api.Subscription

class DelayCallWrapper(private val internetConnectionCallback: InternetConnectionCallback) {

    /**
     * Connectivity subscription of the latest wait; it is unsubscribed when the connection
     * returns, and replaced by the next wait.
     */
    private var subscription: Subscription? = null

    /**
     * Runs [block] once the internet is available. If the call fails while the connection
     * is lost, it waits for the connection again and retries.
     */
    suspend fun <T> safeDelayCall(block: suspend () -> T): T? = withContext(Dispatchers.IO) {
        if (!internetConnectionCallback.isInternetAvailable()) {
            awaitInternetConnection()
        }

        // When the coroutine is no longer active after the wait, block is skipped, any leftover
        // subscription is released, and null is returned.
        if (!isActive) {
            subscription?.unsubscribe()
            return@withContext null
        }

        val result = wrapRestCall { block() }

        when {
            // An error while offline restarts the whole call, which waits for connectivity first.
            // An error while online gives null, as does any outcome that is not a success.
            result.isError && !internetConnectionCallback.isInternetAvailable() -> {
                return@withContext safeDelayCall(block)
            }
            result.isSuccess -> return@withContext result.successValue
            else -> return@withContext null
        }
    }

    private suspend fun awaitInternetConnection() {
        subscription?.unsubscribe()

        // Emissions of false are ignored. The coroutine resumes only on the first true, after the
        // subscription is stopped.
        suspendCoroutine<Unit> {
            subscription = internetConnectionCallback.observable().subscribe { isInternetAvailable ->
                if (isInternetAvailable) {
                    subscription?.unsubscribe()
                    it.resume(Unit)
                }
            }
        }
    }
}
