/*
 * Builds the sport feature's aggregators, mappers, API wrappers and use cases from the
 * dependencies it is constructed with, plus the translator, DFApi, OutcomesCenter and config
 * repository supplied on each call. Video streaming, H2H and shared competitor translations come
 * from the injected components, and the language for H2H comes from sportContract. The favorite
 * repository is read through a DelayedDependency. Suspend factories await it, while
 * eventActionHandler and syncFavoriteRepository block the calling thread with runBlocking until it
 * resolves. Every factory call constructs new mapper objects, so nothing built here is cached
 * between calls.
 */
package pm.tech.sport.directfeed.kit

import kotlinx.coroutines.runBlocking
import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.common.dependencies.DelayedDependency
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.directfeed.data.dependencies.SportSharedDependencies
import pm.tech.sport.directfeed.data.h2h.H2HComponent
import pm.tech.sport.directfeed.data.videostream.VideoStreamComponent
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteState
import pm.tech.sport.directfeed.kit.sports.common.SportActionHandler
import pm.tech.sport.directfeed.kit.sports.common.createEventActionHandler
import pm.tech.sport.directfeed.kit.sports.details.EventDetailsAggregator
import pm.tech.sport.directfeed.kit.sports.details.EventDetailsStreamData
import pm.tech.sport.directfeed.kit.sports.details.mappers.CompetitorUrlLogoMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.EventDetailsMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.ParticipantsMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.ScoreDataMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.StatisticsMapper
import pm.tech.sport.directfeed.kit.sports.external.CustomLineMapper
import pm.tech.sport.directfeed.kit.sports.external.ExternalApi
import pm.tech.sport.directfeed.kit.sports.external.RichTournamentApi
import pm.tech.sport.directfeed.kit.sports.external.SimpleTournamentAggregator
import pm.tech.sport.directfeed.kit.sports.external.TournamentCategoryCombine
import pm.tech.sport.directfeed.kit.sports.line.common.LineEventsAggregator
import pm.tech.sport.directfeed.kit.sports.line.common.mappers.SportMapper
import pm.tech.sport.directfeed.kit.sports.line.prematch.PrematchAggregator
import pm.tech.sport.directfeed.kit.sports.line.prematch.TournamentAggregator
import pm.tech.sport.directfeed.kit.sports.line.prematch.mappers.CategoryMapper
import pm.tech.sport.directfeed.kit.sports.line.prematch.mappers.TournamentEventsMapper
import pm.tech.sport.directfeed.kit.sports.line.prematch.mappers.TournamentMapper
import pm.tech.sport.directfeed.kit.sports.line.sport.SportAggregator
import pm.tech.sport.directfeed.kit.sports.videostream.OpenStreamUseCase
import pm.tech.sport.directfeed.kit.sports.videostream.VideoStreamController

/**
 * Компонент - фабрика агрегаторов и мапперов спорта
 *
 * DI собираемый в рантайме
 */
internal class SportCoreComponent(
    val sportContract: SportContract,
    internal val videoStreamComponent: VideoStreamComponent,
    internal val h2HComponent: H2HComponent,
    private val sportSharedDependencies: SportSharedDependencies,
    internal val favoriteRepositoryAsyncDependency: DelayedDependency<FavoriteRepository>,
) {

    /**
     * Assembles the details mapper from per-call translator and config plus component-held
     * repositories; the H2H statistics repository is requested for sportContract.language, and the
     * call suspends until favoriteRepository() resolves so FavoriteState can wrap it.
     */
    internal suspend fun createEventDetailsMapper(
        translator: Translator,
        sportConfigRepository: SportConfigRepository,
    ): EventDetailsMapper {
        // Every sub-mapper receives the same sportConfigRepository instance passed in, so details,
        // participants, statistics and score all read one configuration.
        return EventDetailsMapper(
            additionalDataMapper = createAdditionalDataMapper(
                h2HStatisticsRepository = h2HComponent.h2HStatisticsRepository(sportContract.language),
                videoStreamingRepository = videoStreamComponent.videoStreamingRepository,
                sportContract = sportContract,
                translator = translator,
                sportConfigRepository = sportConfigRepository,
            ),
            participantsMapper = ParticipantsMapper(
                competitorUrlLogoMapper = CompetitorUrlLogoMapper(sportContract),
                sportConfigRepository = sportConfigRepository,
            ),
            statisticsMapper = StatisticsMapper(sportConfigRepository),
            scoreDataMapper = ScoreDataMapper(sportConfigRepository),
            sportConfigRepository = sportConfigRepository,
            favoriteState = FavoriteState(favoriteRepository()),
            sportsWithRegulations = sportContract.sportsWithRegulations,
        )
    }

    /**
     * Non-suspend entry point: runBlocking holds the calling thread for as long as
     * favoriteRepository() suspends, so calling it before the delayed dependency is ready stalls
     * that thread.
     */
    fun eventActionHandler(): SportActionHandler =
        createEventActionHandler(runBlocking { favoriteRepository() })

    /**
     * Produces an aggregator for one event identified by key; favoriteRepository() is awaited here
     * directly and again inside createEventDetailsMapper, so the call can suspend at both points.
     */
    suspend fun eventDetailsAggregator(
        key: RichEventKey,
        translator: Translator,
        sportConfigRepository: SportConfigRepository,
        dfApi: DFApi,
        outcomesCenter: OutcomesCenter,
    ): EventDetailsAggregator {
        // The market mapper is built before the aggregator from the same contract, config and
        // translator that the details mapper below receives.
        val marketMapper = createMarketMapper(
            sportContract = sportContract,
            sportConfigRepository = sportConfigRepository,
            translator = translator,
        )
        // H2H for details is created per call from the given dfApi and the contract language, and
        // stream data wraps the component's shared video streaming repository.
        return EventDetailsAggregator(
            marketMapper = marketMapper,
            dfApi = dfApi,
            eventKey = key,
            outcomesCenter = outcomesCenter,
            favoriteRepository = favoriteRepository(),
            eventDetailsMapper = createEventDetailsMapper(translator, sportConfigRepository),
            h2HForEventDetails = h2HComponent.createH2HForEventDetails(
                dfApi = dfApi,
                language = sportContract.language,
            ),
            eventDetailsStreamData = EventDetailsStreamData(
                videoStreamingRepository = videoStreamComponent.videoStreamingRepository,
            ),
            competitorTranslationRepository = sportSharedDependencies.competitorTranslationRepository(),
        )
    }

    /**
     * Passes this component into the rich-event and line-event mapper factories, and awaits
     * favoriteRepository() four times, creating two separate FavoriteState objects, one per
     * mapper.
     */
    suspend fun externalApi(
        translator: Translator,
        dfApi: DFApi,
        outcomesCenter: OutcomesCenter,
        sportConfigRepository: SportConfigRepository,
    ): ExternalApi {
        // The same dfApi and outcomesCenter go to the API itself and to the mappers it uses, so
        // event data and outcome state come from one source.
        return ExternalApi(
            richEventMapper = createRichEventMapper(
                favoriteState = FavoriteState(favoriteRepository()),
                sportCoreComponent = this,
                translator = translator,
                outcomesCenter = outcomesCenter,
                sportConfigRepository = sportConfigRepository,
            ),
            dfApi = dfApi,
            favoriteRepository = favoriteRepository(),
            h2HForLine = h2HComponent.createH2HForLine(
                dfApi = dfApi,
                language = sportContract.language,
            ),
            outcomesCenter = outcomesCenter,
            videoStreamingRepository = videoStreamComponent.videoStreamingRepository,
            customLineMapper = CustomLineMapper(
                lineEventMapper = createLineEventMapper(
                    favoriteState = FavoriteState(favoriteRepository()),
                    sportCoreComponent = this,
                    translator = translator,
                    outcomesCenter = outcomesCenter,
                    sportConfigRepository = sportConfigRepository,
                ),
                favoriteRepository = favoriteRepository(),
            ),
        )
    }

    /**
     * Single place where the delayed favorites dependency is awaited; every suspend factory and
     * both runBlocking wrappers go through it.
     */
    suspend fun favoriteRepository(): FavoriteRepository {
        // dependency() is a suspend call, so callers of this method must run in a coroutine or
        // wrap it as the blocking helpers do.
        return favoriteRepositoryAsyncDependency.dependency()
    }

    suspend fun lineEventsAggregator(
        translator: Translator,
        dfApi: DFApi,
        outcomesCenter: OutcomesCenter,
        sportConfigRepository: SportConfigRepository,
    ): LineEventsAggregator {
        // Awaited once and reused for both FavoriteState and the aggregator, so this factory
        // suspends on the dependency only a single time.
        val repository = favoriteRepository()
        return LineEventsAggregator(
            dfApi = dfApi,
            sportEventsMapper = createSportEventsMapper(
                favoriteState = FavoriteState(repository),
                sportCoreComponent = this,
                translator = translator,
                outcomesCenter = outcomesCenter,
                sportConfigRepository = sportConfigRepository,
            ),
            favoriteRepository = repository,
            outcomesCenter = outcomesCenter,
            h2HForLine = h2HComponent.createH2HForLine(
                dfApi = dfApi,
                language = sportContract.language,
            ),
            videoStreamingRepository = videoStreamComponent.videoStreamingRepository,
        )
    }

    /**
     * Видео-трансляция в матч
     */
    fun openStreamUseCase(
        key: RichEventKey,
        videoStreamController: VideoStreamController,
    ): OpenStreamUseCase {
        // Needs no favorites or translator, so it is a plain function; the stream is opened for
        // the given key using the contract's video stream settings.
        return OpenStreamUseCase(
            videoStreamingRepository = videoStreamComponent.videoStreamingRepository,
            videoStreamController = videoStreamController,
            videoStreamContract = sportContract.videoStreamContract,
            richEventKey = key,
        )
    }

    /**
     * Builds two separate FavoriteState instances, one inside the line-event mapper and one passed
     * directly, each over a separately awaited favoriteRepository() result.
     */
    suspend fun prematchAggregator(
        translator: Translator,
        dfApi: DFApi,
        outcomesCenter: OutcomesCenter,
        sportConfigRepository: SportConfigRepository,
    ): PrematchAggregator {
        // CategoryMapper and TournamentMapper are created fresh with no arguments on every call.
        return PrematchAggregator(
            dfApi = dfApi,
            lineEventMapper = createLineEventMapper(
                favoriteState = FavoriteState(favoriteRepository()),
                sportCoreComponent = this,
                translator = translator,
                outcomesCenter = outcomesCenter,
                sportConfigRepository = sportConfigRepository,
            ),
            categoryMapper = CategoryMapper(),
            tournamentMapper = TournamentMapper(),
            favoriteRepository = favoriteRepository(),
            outcomesCenter = outcomesCenter,
            favoriteState = FavoriteState(favoriteRepository()),
            h2HForLine = h2HComponent.createH2HForLine(
                dfApi = dfApi,
                language = sportContract.language,
            ),
        )
    }

    /**
     * Needs only dfApi and argument-free mappers, so it is built synchronously without touching
     * favorites.
     */
    fun richTournamentApi(dfApi: DFApi): RichTournamentApi {
        return RichTournamentApi(
            dfApi = dfApi,
            tournamentCategoryCombine = TournamentCategoryCombine(),
            tournamentMapper = TournamentMapper(),
            categoryMapper = CategoryMapper(),
        )
    }

    /**
     * Uses only the tournament mapper, without the category combine used by richTournamentApi.
     */
    fun simpleTournamentAggregator(dfApi: DFApi): SimpleTournamentAggregator {
        return SimpleTournamentAggregator(
            dfApi = dfApi,
            tournamentMapper = TournamentMapper(),
        )
    }

    /**
     * Also reused by timeFiltersAggregator, which gets its own new instance on each call.
     */
    fun sportAggregator(dfApi: DFApi): SportAggregator {
        return SportAggregator(
            dfApi = dfApi,
            sportMapper = SportMapper(),
        )
    }

    /**
     * Blocking counterpart of favoriteRepository() for callers outside coroutines; the thread
     * waits until the delayed dependency returns.
     */
    fun syncFavoriteRepository(): FavoriteRepository = runBlocking {
        favoriteRepository()
    }

    /**
     * Wraps a freshly built SportAggregator over the same dfApi together with the config
     * repository.
     */
    fun timeFiltersAggregator(dfApi: DFApi, sportConfigRepository: SportConfigRepository): TimeFiltersAggregator {
        return TimeFiltersAggregator(sportAggregator(dfApi), sportConfigRepository)
    }

    /**
     * As in prematchAggregator, favoriteRepository() is awaited three times and two independent
     * FavoriteState objects are created: one inside the tournament events mapper and one passed to
     * the aggregator.
     */
    suspend fun tournamentAggregator(
        translator: Translator,
        dfApi: DFApi,
        outcomesCenter: OutcomesCenter,
        sportConfigRepository: SportConfigRepository,
    ): TournamentAggregator {
        // Unlike prematchAggregator, this one also receives the shared video streaming repository.
        return TournamentAggregator(
            dfApi = dfApi,
            favoriteRepository = favoriteRepository(),
            outcomesCenter = outcomesCenter,
            tournamentEventsMapper = TournamentEventsMapper(
                lineEventMapper = createLineEventMapper(
                    favoriteState = FavoriteState(favoriteRepository()),
                    sportCoreComponent = this,
                    translator = translator,
                    outcomesCenter = outcomesCenter,
                    sportConfigRepository = sportConfigRepository,
                ),
            ),
            favoriteState = FavoriteState(favoriteRepository()),
            h2HForLine = h2HComponent.createH2HForLine(
                dfApi = dfApi,
                language = sportContract.language,
            ),
            videoStreamingRepository = videoStreamComponent.videoStreamingRepository,
        )
    }
}
