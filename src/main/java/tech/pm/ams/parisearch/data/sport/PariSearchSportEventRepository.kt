/*
 * Adapts a search-event subscription set from the sport contract into a Flow of line-event lists,
 * and lets callers pick which event ids it follows. init must finish before observe and
 * subscribeTo, because both do nothing while the set is null. Ending a collection tears the set
 * down, so init must run again before the next observe.
 */
package tech.pm.ams.parisearch.data.sport

import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import pm.tech.sport.directfeed.kit.search.EventSubscriptions
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import tech.pm.ams.common.contracts.SportContract
import tech.pm.ams.common.extentions.safeOffer
import tech.pm.rxlite.api.Subscription

@ExperimentalCoroutinesApi
class PariSearchSportEventRepository @Inject constructor(
    private val sportContract: SportContract
) {

    private var subscriptions: EventSubscriptions? = null

    suspend fun init() {
        if (subscriptions == null) {
            subscriptions = sportContract.createSearchEventSubscription()
        }
    }

    fun observe(): Flow<List<LineEvent>> {
        return callbackFlow {
            var subscription: Subscription? = null
            // Without init, the flow emits nothing but stays open until the collector cancels it.
            subscriptions?.observe()?.let {
                subscription = it.subscribe(
                    { list -> safeOffer(list) },
                    { throwable -> close(throwable) }
                )
            }
            awaitClose {
                subscription?.unsubscribe()

                subscriptions?.unsubscribeFromAll()
                subscriptions = null
            }
        }
    }

    fun subscribeTo(eventIds: Set<String>) {
        subscriptions?.subscribeTo(eventIds)
    }
}
