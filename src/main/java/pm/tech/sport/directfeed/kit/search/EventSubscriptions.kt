/*
 * Keeps feed subscriptions for a changing set of rich events and exposes their updates as mapped
 * lists of line events. subscribeTo compares the requested ids with the current set. It opens a
 * subscription for each new id, closes the subscription of each dropped id, and tells the shared
 * updatable observable which keys to watch. observe filters the raw parent-child updates and loads
 * head-to-head and video-stream data for them. It re-emits on favorite, outcome, head-to-head and
 * stream triggers, maps the result to LineEvent lists and suppresses repeats. Two atomic flags set
 * by subscribeTo let the next empty or repeated result through after a new query.
 */
package pm.tech.sport.directfeed.kit.search

import java.util.concurrent.atomic.AtomicReference
import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.codegen.RichEventEntity
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.dfapi.api.UpdatableEventsObservable
import pm.tech.sport.dfapi.api.subscription.DfSubscription
import pm.tech.sport.dfapi.data.h2h.H2HForLine
import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.directfeed.data.videostream.VideoStreamingKey
import pm.tech.sport.directfeed.data.videostream.VideoStreamingRepository
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import pm.tech.sport.directfeed.kit.sports.line.common.mappers.LineRichEventMapper
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription
import tech.pm.rxlite.api.doOnNext
import tech.pm.rxlite.api.filter
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

class EventSubscriptions internal constructor(
    private val dfApi: DFApi,
    private val lineRichEventMapper: LineRichEventMapper,
    private val favoriteRepository: FavoriteRepository,
    private val outcomesCenter: OutcomesCenter,
    private val h2HForLine: H2HForLine,
    private val videoStreamingRepository: VideoStreamingRepository,
    private val updatableEventsObservable: UpdatableEventsObservable = dfApi.updateEventsObservable(),
) {

    private var currentEvents = setOf<String>()
    /**
     * subscribeTo sets this and nothing resets it. Before the first subscribeTo, observe drops
     * empty updates; afterwards, empty lists always pass its filter.
     */
    private val isEmptyResultAllowed = AtomicReference(false)

    /**
     * The distinctUntilChanged operator clears this after the first value it forwards following
     * subscribeTo.
     */
    internal val isDuplicatedResultAllowed = AtomicReference(false)
    private val eventsToSubscriptions = mutableMapOf<String, DfSubscription>()

    private fun loadAdditionalInfo(list: List<FromParentToChildren>) {
        if (list.isEmpty()) return
        list.forEach { parent ->
            val richEventEntity = parent.parent as? RichEventEntity ?: return@forEach
            h2HForLine.loadBy(richEventEntity.key)
        }
        // The keys are built from the whole list, and createVideoStreamingKeys throws
        // IllegalArgumentException if any parent is not a RichEventEntity, whereas the loop above
        // simply skips such parents.
        videoStreamingRepository.loadIfEventsHaveStreams(createVideoStreamingKeys(list))
    }

    private fun createVideoStreamingKeys(parents: List<FromParentToChildren>): List<VideoStreamingKey> {
        return parents.map { parent ->
            val entity = requireNotNull(parent.parent as? RichEventEntity)
            VideoStreamingKey(entity.key.id, entity.value.stage)
        }
    }

    // Drops repeated values, except the first emission after a new subscribeTo call
    fun <T> Observable<T>.distinctUntilChanged(): Observable<T> =
        object : Observable<T>() {
            private var last: Any? = null

            override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
                return this@distinctUntilChanged.subscribe({ nextOne ->
                    if (last == null || last != nextOne || isDuplicatedResultAllowed.get()) {
                        onNext(nextOne)
                        last = nextOne
                        isDuplicatedResultAllowed.set(false)
                    }
                }, onError)
            }
        }

    fun observe(): Observable<List<LineEvent>> {
        return updatableEventsObservable
            .filter { value ->
                value.isNotEmpty() || isEmptyResultAllowed.get()
            }
            .doOnNext { parents ->
                loadAdditionalInfo(parents)
            }
            .trigger(
                favoriteRepository.observeFavoriteChangeEvent(),
                outcomesCenter.observeSelectedOutcomeChanges(),
                h2HForLine.observeNewH2HTrigger(),
                videoStreamingRepository.observeEventsWithStreamTrigger(),
            )
            .map(lineRichEventMapper::map)
            .distinctUntilChanged()
    }

    @Synchronized
    fun subscribeTo(eventIds: Set<String>) {
        isEmptyResultAllowed.set(true)
        isDuplicatedResultAllowed.set(true)
        updatableEventsObservable.setObservingEvents(eventIds.map { RichEventKey(it) }.toSet())
        // Example: with current events {a, b} and a request for {b, c}, c gets a new subscription,
        // a is unsubscribed and b keeps its existing one.
        val eventsToAdd = eventIds - currentEvents
        val eventsToRemove = currentEvents - eventIds
        currentEvents = eventIds

        eventsToSubscriptions.putAll(
            eventsToAdd.map {
                it to dfApi.subscribeToRichEventWithMainMarkets(RichEventKey(it))
            }
        )

        eventsToRemove.forEach {
            eventsToSubscriptions[it]?.unsubscribe()
            eventsToSubscriptions.remove(it)
        }
    }

    @Synchronized
    fun unsubscribeFromAll() {
        eventsToSubscriptions.values.forEach {
            it.unsubscribe()
        }
        eventsToSubscriptions.clear()
        // This leaves the observed keys and both flags unchanged. Because currentEvents is now
        // empty, a later subscribeTo opens fresh subscriptions for all of its ids.
        currentEvents = setOf()
    }
}
