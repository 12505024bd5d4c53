/*
 * Fetches top expresses from the service once and caches the raw list. Every read filters out
 * entries that Gson left incomplete, and lookups by sport id run on the injected dispatcher.
 */
package pm.tech.sport.topexpress.api

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopExpressRepository internal constructor(
    private val topExpressService: TopExpressService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Holds the unfiltered service response; null means it has not been fetched yet or was
     * cleared.
     */
    private var topExpressCache: AtomicReference<List<TopExpress>?> = AtomicReference(null)

    private suspend fun getTopExpresses(): List<TopExpress> {
        if (topExpressCache.get() == null) {
            topExpressCache.set(topExpressService.getTopExpress())
        }
        return validateTopExpress(topExpressCache.get()!!)
    }

    // Gson may leave non-null fields as null, hence the null-or-empty checks
    private fun validateTopExpress(topExpresses: List<TopExpress>) = topExpresses.filter {
        !it.data.isNullOrEmpty()
                && it.data.any { dt -> !dt.outcomes.isNullOrEmpty() }
                && !it.id.isNullOrEmpty()
    }

    /**
     * Makes the next lookup fetch from the service again.
     */
    internal fun clear() {
        topExpressCache.set(null)
    }

    /**
     * Returns the first valid entry whose id equals sportId, or null if there is none.
     */
    internal suspend fun getTopExpressForSport(sportId: String): TopExpress? = withContext(dispatcher) {
        getTopExpresses().firstOrNull { it.id == sportId }
    }

    internal suspend fun getTopExpressSports(): List<String> = withContext(dispatcher) {
        getTopExpresses().map { it.id }
    }
}
