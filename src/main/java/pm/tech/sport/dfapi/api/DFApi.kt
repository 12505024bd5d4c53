package pm.tech.sport.dfapi.api

import java.util.concurrent.Executor
import pm.tech.sport.codegen.CategoryEntity
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.CustomlineEntity
import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.codegen.RichEventEntity
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.codegen.SportEntity
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.codegen.TournamentEntity
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.dfapi.api.query.MarketQuery
import pm.tech.sport.dfapi.api.subscription.DfSubscription
import pm.tech.sport.dfapi.api.subscription.EventDetailsSubscription
import pm.tech.sport.dfapi.core.DFCoreProvider
import pm.tech.sport.dfapi.core.DFEntitiesStorage
import pm.tech.sport.dfapi.core.DirectFeedMethod
import pm.tech.sport.dfapi.core.DirectFeedMethods
import pm.tech.sport.dfapi.core.InvocationId
import pm.tech.sport.dfapi.tools.ExecutorPool
import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.dfapi.tools.TreeRequests
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.Subscription
import tech.pm.rxlite.api.distinctUnitChange
import tech.pm.rxlite.api.filter
import tech.pm.rxlite.api.map

/**
 * The direct feed as the sport module reads it: each observe call subscribes the feed methods it
 * needs while it is subscribed (cancelling them on unsubscribe) and reads the entities they bring
 * from the shared storage, on an executor of the pool.
 */
class DFApi internal constructor(
    private val entitiesStorage: DFEntitiesStorage,
    private val dfCore: DFCoreProvider,
    private val dfInvocationId: InvocationId,
    private val executorPool: ExecutorPool,
) {

    private val mainMarkets: String = MarketQuery().apply(MarketQuery.MAIN).createStringQuery()
    private val allMarkets: String = MarketQuery().apply(MarketQuery.ALL).createStringQuery()

    private fun id(): String = dfInvocationId.create()

    /**
     * Invokes [methods] on subscribe and cancels them on unsubscribe; [source] reads the storage on
     * an executor taken from the pool for the time of the subscription.
     */
    private fun <T> whileSubscribed(
        vararg methods: DirectFeedMethod,
        source: (Executor) -> Observable<T>,
    ): Observable<T> = object : Observable<T>() {
        override fun subscribe(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Subscription {
            val executor = executorPool.executor
            val subscription = source(executor).subscribe(onNext, onError)
            methods.forEach { dfCore.dfCore.invoke(it) }
            return Subscription {
                subscription.unsubscribe()
                methods.forEach { dfCore.dfCore.cancel(it) }
                executorPool.releaseExecutor(executor)
            }
        }
    }

    /** The tree below [root]: the root entity comes from [rootMethod], its branches from [methods]. */
    private fun observeTree(
        root: pm.tech.sport.dfschema.api.DirectFeedKey,
        rootMethod: DirectFeedMethod,
        vararg methods: DirectFeedMethod,
    ): Observable<FromParentToChildren?> = whileSubscribed(rootMethod, *methods) { executor ->
        // Nothing goes out before every child method has answered (with data or without), so the
        // first tree a screen gets is complete rather than an empty one that fills in later.
        TreeRequests(entitiesStorage, executor)
            .observeFromParentToChildren(root, *methods, isStickyParent = true, shouldEmitOnlyIfAllMethodsReceived = true)
            .distinctUnitChange()
    }

    fun observeIsSocketWorking(): Observable<Boolean> = dfCore.observeIsSocketWorking()

    fun getOrNull(key: SportKey): SportEntity? = entitiesStorage.getOrNull(key)

    fun getOrNull(key: CategoryKey): CategoryEntity? = entitiesStorage.getOrNull(key)

    fun getOrNull(key: TournamentKey?): TournamentEntity? = key?.let { entitiesStorage.getOrNull(it) }

    /** The event of that id, also where the feed brought it as a rich event (Top, event details). */
    fun getOrNull(key: EventKey): EventEntity? =
        entitiesStorage.getOrNull(key) ?: entitiesStorage.getOrNull<RichEventEntity>(RichEventKey(key.id))?.toNormalEvent()

    fun getOrNull(key: RichEventKey): RichEventEntity? = entitiesStorage.getOrNull(key)

    /** The stored markets of the event (those the feed has brought so far). */
    fun getAllMarket(eventKey: EventKey): List<MarketEntity> =
        entitiesStorage.allEntities.filterIsInstance<MarketEntity>().filter { it.key.eventId == eventKey.id }

    fun observeSports(): Observable<List<SportEntity>> {
        val method = DirectFeedMethods.GetSportsByStage(id())
        return whileSubscribed(method) { executor ->
            entitiesStorage.observeEntitiesByMethod<SportEntity>(method, executor)
        }
    }

    /** Sport, its live categories, tournaments, events and their main markets, as one tree. */
    fun observeLiveSport(sportKey: SportKey): Observable<FromParentToChildren?> = observeTree(
        sportKey,
        DirectFeedMethods.GetSportsByStage(id()),
        DirectFeedMethods.GetCategoriesBySportAndStage(sportKey, LineType.LIVE, id()),
        DirectFeedMethods.GetTournamentsBySport(sportKey, LineType.LIVE, id()),
        DirectFeedMethods.GetLiveEventsBySport(sportKey, id()),
        DirectFeedMethods.GetLiveEventMarketsBySport(sportKey, mainMarkets, id()),
    )

    /** Sport, its categories, tournaments, events and main markets within the time range. */
    fun observeSportByTimeFilter(sportKey: SportKey, timeRange: List<Int>): Observable<FromParentToChildren?> =
        observeTree(
            sportKey,
            DirectFeedMethods.GetSportsByStage(id()),
            DirectFeedMethods.GetCategoriesBySportAndTimeRange(sportKey, timeRange, id()),
            DirectFeedMethods.GetTournamentsBySportAndTimeRange(sportKey, timeRange, id()),
            DirectFeedMethods.GetEventsBySportAndTimeRange(sportKey, timeRange, id()),
            DirectFeedMethods.GetMainMarketsBySportAndTimeRange(sportKey, timeRange, id()),
        )

    fun observePrematchCategoriesBy(sportKey: SportKey): Observable<List<CategoryEntity>> {
        val method = DirectFeedMethods.GetCategoriesBySportAndStage(sportKey, LineType.PREMATCH, id())
        return whileSubscribed(method) { executor ->
            entitiesStorage.observeEntitiesByMethod<CategoryEntity>(method, executor)
        }
    }

    fun observePrematchTournamentsBy(sportKey: SportKey): Observable<List<TournamentEntity>> {
        val method = DirectFeedMethods.GetTournamentsBySport(sportKey, LineType.PREMATCH, id())
        return whileSubscribed(method) { executor ->
            entitiesStorage.observeEntitiesByMethod<TournamentEntity>(method, executor)
        }
    }

    fun observePrematchTournamentIdsFor(categoryKey: CategoryKey): Observable<List<TournamentEntity>> {
        val method = DirectFeedMethods.GetTournamentsByCategoryIdAndStage(categoryKey, LineType.PREMATCH, id())
        return whileSubscribed(method) { executor ->
            entitiesStorage.observeEntitiesByMethod<TournamentEntity>(method, executor)
        }
    }

    /** The tournament with its prematch events and their main markets. */
    fun observePrematchLineEvents(tournamentKey: TournamentKey): Observable<FromParentToChildren?> = observeTree(
        tournamentKey,
        DirectFeedMethods.GetTournamentsByIds(listOf(tournamentKey), id()),
        DirectFeedMethods.GetEventsByTournamentIdAndStage(tournamentKey, LineType.PREMATCH, id()),
        DirectFeedMethods.GetMarketsByTournamentId(tournamentKey, mainMarkets, id()),
    )

    /** The tournament with all its events (prematch and live) and their main markets. */
    fun observeTournamentContentByKey(tournamentKey: TournamentKey): Observable<FromParentToChildren?> = observeTree(
        tournamentKey,
        DirectFeedMethods.GetTournamentsByIds(listOf(tournamentKey), id()),
        DirectFeedMethods.GetEventsByTournamentId(tournamentKey, id()),
        DirectFeedMethods.GetMarketsByTournamentId(tournamentKey, mainMarkets, id()),
    )

    /** Emits once the tournament is in the storage, then on each of its changes. */
    fun observable(key: TournamentKey): Observable<TournamentEntity> {
        val method = DirectFeedMethods.GetTournamentsByIds(listOf(key), id())
        return whileSubscribed(method) { executor ->
            entitiesStorage.observeEntityFuture<TournamentEntity>(key, executor)
        }
    }

    fun observeTournamentsByKeys(keys: List<TournamentKey>): Observable<List<TournamentEntity>> {
        val method = DirectFeedMethods.GetTournamentsByIds(keys, id())
        return whileSubscribed(method) { executor ->
            entitiesStorage.observeEntitiesByMethod<TournamentEntity>(method, executor)
        }
    }

    fun observeCategoriesByKeys(keys: List<CategoryKey>): Observable<List<CategoryEntity>> {
        val method = DirectFeedMethods.GetCategoriesByIds(keys, id())
        return whileSubscribed(method) { executor ->
            entitiesStorage.observeEntitiesByMethod<CategoryEntity>(method, executor)
        }
    }

    fun observableCustomLine(
        categoryKeys: List<CategoryKey>,
        tournamentKeys: List<TournamentKey>,
        eventKeys: List<EventKey>,
    ): Observable<CustomlineEntity?> {
        val method = DirectFeedMethods.GetCustomLine(categoryKeys, tournamentKeys, eventKeys, id())
        return whileSubscribed(method) { executor ->
            entitiesStorage.observeEntitiesByMethod<CustomlineEntity>(method, executor).map { it.firstOrNull() }
        }
    }

    /** Each rich event with its main markets. */
    fun observeRichEventsByKeys(keys: List<RichEventKey>): Observable<List<FromParentToChildren>> {
        val eventsMethod = DirectFeedMethods.GetRichEventsByIds(keys, id())
        val marketsMethod = DirectFeedMethods.GetMarketsByRichEventIds(keys, mainMarkets, id())
        return whileSubscribed(eventsMethod, marketsMethod) { executor ->
            TreeRequests(entitiesStorage, executor).observeFromParentToChildren(eventsMethod, marketsMethod)
        }
    }

    /** Keeps the rich event and its main markets coming until unsubscribed. */
    fun subscribeToRichEventWithMainMarkets(key: RichEventKey): DfSubscription {
        val eventMethod = DirectFeedMethods.GetRichEventsByIds(listOf(key), id())
        val marketsMethod = DirectFeedMethods.GetMarketsByRichEventIds(listOf(key), mainMarkets, id())
        dfCore.dfCore.invoke(eventMethod)
        dfCore.dfCore.invoke(marketsMethod)
        return DfSubscription {
            dfCore.dfCore.cancel(eventMethod)
            dfCore.dfCore.cancel(marketsMethod)
        }
    }

    /** Events set on it later, each with its markets, from what the storage holds. */
    internal fun updateEventsObservable(): UpdatableEventsObservable =
        UpdatableEventsObservable(entitiesStorage, executorPool.executor)

    /** Keeps the rich event and all its markets coming until the subscription is unsubscribed. */
    fun subscribeToEventDetails(eventKey: RichEventKey): EventDetailsSubscription {
        val eventMethod = DirectFeedMethods.GetRichEventsByIds(listOf(eventKey), id())
        val marketsMethod = DirectFeedMethods.GetMarketsByRichEventIds(listOf(eventKey), allMarkets, id())
        dfCore.dfCore.invoke(eventMethod)
        dfCore.dfCore.invoke(marketsMethod)
        return EventDetailsSubscription(eventMethod, marketsMethod, eventKey) {
            dfCore.dfCore.cancel(eventMethod)
            dfCore.dfCore.cancel(marketsMethod)
        }
    }

    /**
     * The event of the subscription; null once the feed has answered without it (the screen then
     * closes). Before the answer only a stored event goes out (a link may open the page at start).
     */
    fun observeEventDetailsBy(subscription: EventDetailsSubscription): Observable<RichEventEntity?> =
        whileSubscribed { executor ->
            entitiesStorage.observeState(executor)
                .filter { subscription.eventMethod in it.entitiesKeysByMethods || subscription.eventKey in it.entitiesByKeys }
                .map { it.entitiesByKeys[subscription.eventKey] as? RichEventEntity }
                .distinctUnitChange()
        }

    /** The event of the subscription with all its markets as children. */
    fun observeAllMarketsBy(subscription: EventDetailsSubscription): Observable<FromParentToChildren?> =
        whileSubscribed { executor ->
            TreeRequests(entitiesStorage, executor).observeFromParentToChildren(
                subscription.eventKey,
                subscription.eventMethod,
                subscription.marketsMethod,
                isStickyParent = true
            ).distinctUnitChange()
        }
}
