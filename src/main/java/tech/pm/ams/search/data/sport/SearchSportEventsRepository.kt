/*
 * Holds one search event subscription and exposes its event-list updates as a Flow. init must run
 * before observe, because observe only reads the subscription already held. Closing the flow
 * releases the subscription and clears it.
 */
package tech.pm.ams.search.data.sport

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import pm.tech.sport.directfeed.kit.search.EventSubscriptions
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

import tech.pm.ams.common.extentions.safeOffer

@ExperimentalCoroutinesApi
class SearchSportEventsRepository(private val searchSportDataRepository: SearchSportDataRepository) {

    /**
     * Null until init, and set back to null when an observe flow closes.
     */
    private var subscriptions: EventSubscriptions? = null

    suspend fun init() {
        if (subscriptions == null) {
            subscriptions = searchSportDataRepository.createSearchEventSubscription()
        }
    }

    fun observe(): Flow<List<LineEvent>> = callbackFlow {
        val subscription = subscriptions
            ?.observe()
            ?.subscribe({ safeOffer(it) }, ::error)
        awaitClose {
            subscription?.unsubscribe()
            subscriptions?.unsubscribeFromAll()
            subscriptions = null
        }
    }

    /**
     * Does nothing while no subscription is held.
     */
    fun subscribeTo(eventIds: Set<String>) {
        subscriptions?.subscribeTo(eventIds)
    }
}
