/*
 * Builds the mapper graphs used to turn feed data into line and rich event models, wiring each
 * mapper by hand from a SportCoreComponent, its SportContract, a Translator and the config
 * repository. createEventSubscriptions and createRichEventMapper produce the rich-event path,
 * while createSportEventsMapper nests category, tournament and line-event mappers. Both event
 * mapper factories delegate to createAdditionalDataMapper, so dates, score comments, stages,
 * statistics, H2H, video and link providers are configured in one place. The mapper objects
 * constructed here are new on each call; only repositories and contracts are pulled from the
 * component or contract.
 */
package pm.tech.sport.directfeed.kit

import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.directfeed.data.EventDatesMapper
import pm.tech.sport.directfeed.data.h2h.H2HStatisticsRepository
import pm.tech.sport.directfeed.data.videostream.VideoStreamingRepository
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteState
import pm.tech.sport.directfeed.kit.search.EventSubscriptions
import pm.tech.sport.directfeed.kit.sports.common.markets.MarketMapper
import pm.tech.sport.directfeed.kit.sports.common.outcomes.MainMarketPriority
import pm.tech.sport.directfeed.kit.sports.common.outcomes.OutcomeMapper
import pm.tech.sport.directfeed.kit.sports.details.betradar.BetradarLanguageMapper
import pm.tech.sport.directfeed.kit.sports.details.betradar.BetradarStatsLinkProvider
import pm.tech.sport.directfeed.kit.sports.details.highlights.HighlightsLinkProvider
import pm.tech.sport.directfeed.kit.sports.details.mappers.AdditionalDataMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.CompetitorUrlLogoMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.ParticipantsMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.ScoreCommentMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.ScoreDataMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.StageMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.StatisticsMapper
import pm.tech.sport.directfeed.kit.sports.details.pitch.PitchAnimationLinkProvider
import pm.tech.sport.directfeed.kit.sports.line.common.mappers.CategoryEventsMapper
import pm.tech.sport.directfeed.kit.sports.line.common.mappers.LineEventMapper
import pm.tech.sport.directfeed.kit.sports.line.common.mappers.LineRichEventMapper
import pm.tech.sport.directfeed.kit.sports.line.common.mappers.SportEventsMapper
import pm.tech.sport.directfeed.kit.sports.line.common.mappers.TournamentEventsMapper

/**
 * Being suspend, it can only be called from a coroutine or another suspend function.
 */
internal suspend fun createEventSubscriptions(
    dfApi: DFApi,
    sportCoreComponent: SportCoreComponent,
    translator: Translator,
    outcomesCenter: OutcomesCenter,
    sportConfigRepository: SportConfigRepository
): EventSubscriptions {
    // favoriteRepository() is read twice: once wrapped in a FavoriteState for the rich mapper and
    // once passed to EventSubscriptions directly. The line H2H source is built from dfApi and the
    // contract language.
    return EventSubscriptions(
        dfApi,
        createRichEventMapper(
            FavoriteState(sportCoreComponent.favoriteRepository()),
            sportCoreComponent,
            translator,
            outcomesCenter,
            sportConfigRepository
        ),
        sportCoreComponent.favoriteRepository(),
        outcomesCenter,
        sportCoreComponent.h2HComponent.createH2HForLine(dfApi, sportCoreComponent.sportContract.language),
        sportCoreComponent.videoStreamComponent.videoStreamingRepository
    )
}

/**
 * Takes the same inputs as createLineEventMapper and builds the same dependencies, so a wiring
 * change in one must be copied to the other.
 */
internal fun createRichEventMapper(
    favoriteState: FavoriteState,
    sportCoreComponent: SportCoreComponent,
    translator: Translator,
    outcomesCenter: OutcomesCenter,
    sportConfigRepository: SportConfigRepository
): LineRichEventMapper {
    // Arguments are positional; the last two come from contract config and default to an empty
    // list and false when their keys are missing.
    return LineRichEventMapper(
        createAdditionalDataMapper(
            sportCoreComponent.h2HComponent.h2HStatisticsRepository(sportCoreComponent.sportContract.language),
            sportCoreComponent.videoStreamComponent.videoStreamingRepository,
            sportCoreComponent.sportContract,
            translator,
            sportConfigRepository
        ),
        ParticipantsMapper(CompetitorUrlLogoMapper(sportCoreComponent.sportContract), sportConfigRepository),
        OutcomeMapper(translator, MainMarketPriority(sportConfigRepository)),
        ScoreDataMapper(sportConfigRepository),
        favoriteState,
        outcomesCenter,
        sportConfigRepository,
        sportCoreComponent.sportContract.sportsWithRegulations,
        sportCoreComponent.sportContract.isNumberOfOutcomesOnEventAvailable
    )
}

/**
 * Needs no favorites or outcomes center, and builds its own ParticipantsMapper and OutcomeMapper
 * instead of sharing those of the event mappers.
 */
internal fun createMarketMapper(
    sportContract: SportContract,
    sportConfigRepository: SportConfigRepository,
    translator: Translator
): MarketMapper {
    return MarketMapper(
        sportConfigRepository,
        ParticipantsMapper(CompetitorUrlLogoMapper(sportContract), sportConfigRepository),
        OutcomeMapper(translator, MainMarketPriority(sportConfigRepository)),
        translator,
    )
}

/**
 * One favoriteState instance is handed to both the tournament level and the line event level, so
 * both read the same favorite state.
 */
internal fun createSportEventsMapper(
    favoriteState: FavoriteState,
    sportCoreComponent: SportCoreComponent,
    translator: Translator,
    outcomesCenter: OutcomesCenter,
    sportConfigRepository: SportConfigRepository
): SportEventsMapper {
    // Wraps from the inside out: LineEventMapper inside TournamentEventsMapper inside
    // CategoryEventsMapper inside SportEventsMapper.
    return SportEventsMapper(
        CategoryEventsMapper(
            TournamentEventsMapper(
                createLineEventMapper(
                    favoriteState,
                    sportCoreComponent,
                    translator,
                    outcomesCenter,
                    sportConfigRepository
                ),
                favoriteState
            )
        )
    )
}

/**
 * Used by createSportEventsMapper for the innermost level of the sport/category/tournament
 * nesting.
 */
internal fun createLineEventMapper(
    favoriteState: FavoriteState,
    sportCoreComponent: SportCoreComponent,
    translator: Translator,
    outcomesCenter: OutcomesCenter,
    sportConfigRepository: SportConfigRepository
): LineEventMapper {
    return LineEventMapper(
        createAdditionalDataMapper(
            sportCoreComponent.h2HComponent.h2HStatisticsRepository(sportCoreComponent.sportContract.language),
            sportCoreComponent.videoStreamComponent.videoStreamingRepository,
            sportCoreComponent.sportContract,
            translator,
            sportConfigRepository
        ),
        ParticipantsMapper(CompetitorUrlLogoMapper(sportCoreComponent.sportContract), sportConfigRepository),
        OutcomeMapper(translator, MainMarketPriority(sportConfigRepository)),
        ScoreDataMapper(sportConfigRepository),
        favoriteState,
        outcomesCenter,
        sportConfigRepository,
        sportCoreComponent.sportContract.sportsWithRegulations,
        sportCoreComponent.sportContract.isNumberOfOutcomesOnEventAvailable,
    )
}

/**
 * Shared by both event mapper factories, so changes here affect line and rich events alike.
 */
internal fun createAdditionalDataMapper(
    h2HStatisticsRepository: H2HStatisticsRepository,
    videoStreamingRepository: VideoStreamingRepository,
    sportContract: SportContract,
    translator: Translator,
    sportConfigRepository: SportConfigRepository
): AdditionalDataMapper {
    // Reading sportContract.host here triggers the lazy getHost call on its first access. The
    // three link providers take language and host in different positional orders: highlights and
    // Betradar take language before host, while pitch animation takes host first and then
    // language, followed by its availability flag.
    return AdditionalDataMapper(
        EventDatesMapper(),
        ScoreCommentMapper(),
        StageMapper(translator, sportConfigRepository),
        StatisticsMapper(sportConfigRepository),
        h2HStatisticsRepository,
        videoStreamingRepository,
        HighlightsLinkProvider(
            sportContract.highlightsContract,
            sportContract.language,
            sportContract.host
        ),
        BetradarStatsLinkProvider(
            sportContract.betradarContract,
            BetradarLanguageMapper(),
            sportContract.language,
            sportContract.host
        ),
        PitchAnimationLinkProvider(
            sportContract.host,
            sportContract.language,
            sportContract.isPitchAnimationAvailable
        )
    )
}
