/*
 * Builds the sport UI's dependency graph. The constructor inputs go once into a SportInternal
 * holder. A SportApi is then assembled from that holder's odd format storage, the favorites
 * dependency, and references to the factory functions. The references are passed rather than
 * called here, so building each mapper, API or aggregator is left to SportApi. Because `api` reads
 * `internal` during construction, `internal` must stay declared above it.
 */
package pm.tech.sport.common.ui.dependencies

import pm.tech.sport.common.dependencies.DelayedDependency
import pm.tech.sport.common.ui.dependencies.helping.ExternalDependencies
import pm.tech.sport.common.ui.dependencies.helping.SportApi
import pm.tech.sport.common.ui.dependencies.helping.SportInternal
import pm.tech.sport.common.ui.details.header.mappers.EventNameMapper
import pm.tech.sport.common.ui.factories.createCommonMapper
import pm.tech.sport.common.ui.factories.createSportModelMapper
import pm.tech.sport.common.ui.line.common.CommonMapper
import pm.tech.sport.common.ui.line.live.mappers.createOverviewTimeEventMapper
import pm.tech.sport.directfeed.data.dependencies.SportSharedDependencies
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.sports.external.ExternalApi
import pm.tech.sport.directfeed.kit.sports.external.RichTournamentApi
import pm.tech.sport.directfeed.kit.sports.external.SimpleTournamentAggregator

class SportDependencies internal constructor(
    val externalDependencies: ExternalDependencies,
    val sportSharedDependencies: SportSharedDependencies,
    internal val favoriteRepositoryAsyncDependency: DelayedDependency<FavoriteRepository>,
    val skipOnBoarding: Boolean,
) {

    /**
     * The favorites DelayedDependency passed here is the same one later handed to SportApi, so
     * both hold a single shared instance.
     */
    val internal = SportInternal(
        externalDependencies = externalDependencies,
        sportSharedDependencies = sportSharedDependencies,
        favoriteRepository = favoriteRepositoryAsyncDependency,
        skipOnBoarding = skipOnBoarding,
    )

    /**
     * Property initializers run in declaration order. If this moved above `internal`, reading
     * internal.oddFormatStorage would hit an uninitialized property.
     */
    val api = SportApi(
        ::createCommonMapper,
        ::createExternalApi,
        ::createSportModelMapper,
        ::createSimpleTournamentAggregator,
        ::createEventNameMapper,
        ::createOverviewTimeEventMapper,
        ::createRichTournamentApi,
        internal.oddFormatStorage,
        favoriteRepositoryAsyncDependency,
    )

    /**
     * The named arguments match only the imported top-level createCommonMapper, not this
     * parameterless member, so the call delegates instead of recursing.
     */
    private suspend fun createCommonMapper(): CommonMapper {
        return createCommonMapper(
            resourcesRepository = internal.resourcesRepository,
            oddFormatter = internal.oddFormatter,
            translator = internal.sportSharedDependencies.translator(),
            sportConfigRepository = internal.sportSharedDependencies.sportConfigRepository(),
        )
    }

    /**
     * Needs no shared components, so unlike the other local factories it is not suspend.
     */
    private fun createEventNameMapper(): EventNameMapper {
        return EventNameMapper()
    }

    /**
     * Reads the translator, direct feed API, outcomes center and config repository from shared
     * dependencies each time it is invoked.
     */
    private suspend fun createExternalApi(): ExternalApi {
        return internal.sportCoreComponent.externalApi(
            translator = internal.sportSharedDependencies.translator(),
            dfApi = internal.sportSharedDependencies.directFeedComponent().dfApi(),
            outcomesCenter = internal.sportSharedDependencies.outcomesComponent.outcomesCenter(),
            sportConfigRepository = internal.sportSharedDependencies.sportConfigRepository(),
        )
    }

    /**
     * Uses the same direct feed API source as the external API and the tournament aggregator.
     */
    private suspend fun createRichTournamentApi(): RichTournamentApi {
        return internal.sportCoreComponent.richTournamentApi(
            dfApi = internal.sportSharedDependencies.directFeedComponent().dfApi(),
        )
    }

    private suspend fun createSimpleTournamentAggregator(): SimpleTournamentAggregator {
        return internal.sportCoreComponent.simpleTournamentAggregator(
            dfApi = internal.sportSharedDependencies.directFeedComponent().dfApi(),
        )
    }
}
