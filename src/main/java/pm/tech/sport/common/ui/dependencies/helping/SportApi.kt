/*
 * Acts as a facade that gives callers sport mappers and live data streams. The mappers and sources
 * arrive as factory lambdas, and the class builds them only when they are needed. Each mapper is
 * created once, on first use, and then cached. Suspend factories are bridged with runBlocking, so
 * the first call to a mapping method blocks its caller. Stream methods pass a suspend block to
 * delayedSuspendObservable, which resolves the sources when the stream is built. Click callbacks
 * and event subscriptions reach shared dependencies through the global SportComponent. A change of
 * odds format is turned into a signal to invalidate cached data.
 */
package pm.tech.sport.common.ui.dependencies.helping

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.SportOverviewUiModel
import pm.tech.sport.common.delayedSuspendObservable
import pm.tech.sport.common.dependencies.DelayedDependency
import pm.tech.sport.common.formatter.OddFormatStorage
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.dependencies.helping.tournament.FullTournamentInfo
import pm.tech.sport.common.ui.dependencies.helping.tournament.FullTournamentMapper
import pm.tech.sport.common.ui.details.header.mappers.EventNameMapper
import pm.tech.sport.common.ui.line.common.CommonMapper
import pm.tech.sport.common.ui.line.events.holders.actions.EventViewHolderAction
import pm.tech.sport.common.ui.line.events.mappers.LineOutcomeMapper
import pm.tech.sport.common.ui.line.events.mappers.createLineOutcomeMapper
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.EventTimeOverview
import pm.tech.sport.common.ui.line.events.models.OutcomesUiModel
import pm.tech.sport.common.ui.line.live.mappers.OverviewTimeEventMapper
import pm.tech.sport.common.ui.line.live.mappers.TournamentMapper
import pm.tech.sport.common.ui.line.prematch.categories.CategoryLogoProvider
import pm.tech.sport.dfapi.data.sports.SportModelMapper
import pm.tech.sport.directfeed.kit.createEventSubscriptions
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.search.EventSubscriptions
import pm.tech.sport.directfeed.kit.sports.external.ExternalApi
import pm.tech.sport.directfeed.kit.sports.external.RichTournamentApi
import pm.tech.sport.directfeed.kit.sports.external.SimpleTournamentAggregator
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Tournament
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.map

/**
 * Every constructor argument except oddFormatStorage is a factory or a deferred holder. The
 * externalApi, richTournamentApi and simpleTournamentAggregator factories are called again each
 * time a stream block runs, because this class does not cache what they return.
 */
class SportApi internal constructor(
    private val commonMapperCreator: suspend () -> CommonMapper,
    private val externalApi: suspend () -> ExternalApi,
    private val sportModelMapperCreator: suspend () -> SportModelMapper,
    private val simpleTournamentAggregator: suspend () -> SimpleTournamentAggregator,
    private val eventNameMapperCreator: () -> EventNameMapper,
    private val overviewTimeEventMapperCreator: () -> OverviewTimeEventMapper,
    private val richTournamentApi: suspend () -> RichTournamentApi,
    private val oddFormatStorage: OddFormatStorage,
    private val favoriteRepository: DelayedDependency<FavoriteRepository>,
) {

    /**
     * Reads the host from SportComponent.externalDependencies on first access, so those
     * dependencies must be set up before that access. getCategoryIconUrl and the tournament mapper
     * share this one provider.
     */
    private val categoryIconProvider by lazy {
        CategoryLogoProvider(
            SportComponent.externalDependencies.sportContract.host,
        )
    }

    /**
     * When first accessed on the main thread, Main.immediate runs the creator in place inside
     * runBlocking. When first accessed from another thread, that thread blocks until the main
     * thread has run the creator.
     */
    private val commonMapper by lazy {
        runBlocking {
            // must be created on the Main thread
            withContext(Dispatchers.Main.immediate) {
                commonMapperCreator()
            }
        }
    }

    /**
     * Built on first access and reused for every later event-name mapping.
     */
    private val eventNameMapper by lazy {
        eventNameMapperCreator()
    }

    private val overviewTimeEventMapper by lazy {
        overviewTimeEventMapperCreator()
    }

    /**
     * Blocks the first caller until the suspend creator returns. getSportIconUrl and
     * mapWithSportMapper share this instance, but fullTournamentMapper asks the creator for its
     * own instance instead.
     */
    private val sportModelMapper by lazy {
        runBlocking {
            sportModelMapperCreator()
        }
    }

    /**
     * Comes from the top-level createLineOutcomeMapper rather than from a constructor argument. It
     * is created once, under runBlocking, on the first call to mapOutcome.
     */
    private val lineOutcomeMapper by lazy {
        runBlocking {
            createLineOutcomeMapper()
        }
    }

    /**
     * Builds a new mapper on each call and suspends until favoriteRepository.dependency() returns.
     * Only observableFullTournaments calls it, from inside its stream block.
     */
    private suspend fun fullTournamentMapper(
    ): FullTournamentMapper {
        val mapper = FullTournamentMapper(
            TournamentMapper(
                sportModelMapperCreator(),
                categoryIconProvider,
                favoriteRepository.dependency(),
            )
        )
        return mapper
    }

    /**
     * The returned lambda handles each action synchronously. runBlocking keeps the calling thread
     * waiting until the outcome state change or the favorite toggle finishes. betPlace is captured
     * once and sent as the source of every outcome change.
     */
    fun createEventCallback(
        betPlace: OutcomeNavigationPlace,
    ): (EventViewHolderAction) -> Unit {
        return { event ->
            val callback = event

            runBlocking {
                when (callback) {
                    is EventViewHolderAction.OutcomeClick -> {
                        val outcomesComponent =
                            SportComponent.internal.sportSharedDependencies.outcomesComponent
                        val outcomesCenter = outcomesComponent.outcomesCenter()

                        outcomesCenter
                            .changeOutcomeState(
                                outcomeQuery = callback.outcomeQuery,
                                changeFrom = betPlace,
                            )
                    }
                    is EventViewHolderAction.FavoriteClick -> {
                        // Takes the repository from SportComponent's core component, not from the
                        // favoriteRepository passed to the constructor.
                        val repository = SportComponent.internal.sportCoreComponent.favoriteRepository()
                        repository.changeFavoriteState(
                            favoriteItem = callback.item,
                        )
                    }
                    // Opening the event is left to the screen that shows it.
                    is EventViewHolderAction.OpenDetailsEvent -> Unit
                }
            }
        }
    }

    /**
     * Assembles a new EventSubscriptions on each call from the shared dependencies that
     * SportComponent holds at call time.
     */
    suspend fun eventSubscriptions(): EventSubscriptions {
        return createEventSubscriptions(
            dfApi = SportComponent
                .sportSharedDependencies
                .directFeedComponent()
                .dfApi(),
            sportCoreComponent = SportComponent.internal.sportCoreComponent,
            translator = SportComponent.sportSharedDependencies.translator(),
            outcomesCenter = SportComponent.sportSharedDependencies.outcomesComponent.outcomesCenter(),
            sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository(),
        )
    }

    /**
     * Passes a null ISO code straight to the provider, which decides what URL to return.
     */
    fun getCategoryIconUrl(categoryIso: String?): String {
        return categoryIconProvider.getCategoryIconUrl(categoryIso)
    }

    fun getSportIconUrl(sportKey: String): String {
        // Maps the whole sport model only to read its icon URL. The first call also blocks while
        // the mapper is built.
        return sportModelMapper.map(sportKey).iconUrl
    }

    fun mapOutcome(
        lineEvent: LineEvent,
    ): OutcomesUiModel {
        // Returns outcomes mapped for this one event by the cached mapper.
        return lineOutcomeMapper.map(lineEvent)
    }

    fun mapWithCommonMapper(
        lineEvent: LineEvent,
        favoriteAnalyticData: FavoriteAnalyticData,
    ): EventOverviewUiModel {
        // The first call blocks until the mapper exists, which may mean waiting on the main thread
        // as described above.
        return commonMapper.map(lineEvent, favoriteAnalyticData)
    }

    fun mapWithEventNameMapper(
        lineEvent: LineEvent,
    ): String {
        // Uses only the event's participants to build the name.
        return eventNameMapper.mapEventName(lineEvent.participants)
    }

    internal fun mapWithOverviewTimeEventMapper(
        lineEvent: LineEvent
    ): EventTimeOverview {
        return overviewTimeEventMapper.map(lineEvent)
    }

    fun mapWithSportMapper(
        sport: String
    ) : SportOverviewUiModel {
        // Uses the same cached mapper as getSportIconUrl, so both return data from one instance.
        return sportModelMapper.map(sport)
    }

    fun observableFullTournaments(
        keys: List<TournamentKey>
    ): Observable<List<FullTournamentInfo>> {
        return delayedSuspendObservable {
            // The mapper is built before the rich tournament API is resolved. Every list that API
            // emits then goes through this same mapper instance.
            val fullTournamentMapper = fullTournamentMapper()
            richTournamentApi()
                .observableRichTournaments(keys)
                .map(fullTournamentMapper::map)
        }
    }

    /**
     * @see observableFullTournaments
     */
    @Deprecated(
        "Use observableFullTournaments instead of",
        ReplaceWith("observableFullTournaments(keys)")
    )
    /**
     * Returns raw Tournament entities from the aggregator, without mapping them into
     * FullTournamentInfo.
     */
    fun observableTournaments(
        keys: List<TournamentKey>
    ): Observable<List<Tournament>> {
        return delayedSuspendObservable {
            simpleTournamentAggregator().observeTournamentsByKeys(keys)
        }
    }

    /**
     * All three key lists go to the external API unchanged. Any of them may be empty, and the API
     * decides how the filters combine.
     */
    fun observeEvents(
        categoryKeys: List<CategoryKey>,
        tournamentKeys: List<TournamentKey>,
        eventKeys: List<EventKey>
    ): Observable<List<LineEvent>> {
        return delayedSuspendObservable {
            externalApi().observeEvents(
                categoryKeys = categoryKeys,
                tournamentKeys = tournamentKeys,
                eventKeys = eventKeys,
            )
        }
    }

    /**
     * This overload selects events by rich keys alone, with no category or tournament filter.
     */
    fun observeEvents(
        events: List<RichEventKey>,
    ): Observable<List<LineEvent>> {
        return delayedSuspendObservable {
            externalApi().observeEvents(
                keys = events,
            )
        }
    }

    /**
     * Emits whenever the odds format changes, so cached sport data
     * must be invalidated.
     */
    fun observeInvalidateCacheActions(): Observable<Unit> {
        // map { } drops the format value, so each emission of the format observer becomes a single
        // Unit.
        return oddFormatStorage.coefficientsFormantObserver.map { }
    }

    companion object {
        @Deprecated("")
        private const val TAG = "SportApi"
    }
}
