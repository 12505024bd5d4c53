/*
 * Assembles the trees of UI mappers used for line event lists, prematch lists, event-details
 * headers and market rows, starting from a few shared services: resources, odd formatter,
 * translator and sport config. Each factory call builds a new tree, and helpers such as
 * createOutcomeUiModelCreator and createCustomOutcomeNames are called once per slot, so no two
 * mappers in a tree share those inner objects. The caller's service instances, however, are passed
 * down and shared by every mapper in the tree. Many leaves read the host, context or internal
 * resources from SportComponent at call time instead of taking them as parameters.
 * createCommonMapper, createPrematchEventMapper and createSportEventsMapper reuse
 * createLineEventOverviewMapper and createPrematchOverviewEventMapper rather than repeating their
 * wiring.
 */
package pm.tech.sport.common.ui.factories

import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.common.formatter.TimeFormatter
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.details.header.mappers.EventDetailsHeaderMapper
import pm.tech.sport.common.ui.details.header.mappers.EventNameMapper
import pm.tech.sport.common.ui.details.header.mappers.EventStatisticsMapper
import pm.tech.sport.common.ui.details.header.mappers.HeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.mappers.PitchAnimationMapper
import pm.tech.sport.common.ui.details.header.mappers.additional.DetailsScoreboardMapper
import pm.tech.sport.common.ui.details.header.mappers.dependent.line.LiveHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.mappers.dependent.line.PrematchHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.mappers.dependent.sport.LogoLiveHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.mappers.dependent.sport.LogoPrematchHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.mappers.dependent.sport.OutrightHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.mappers.dependent.sport.ScoreboardHeaderMainContentMapper
import pm.tech.sport.common.ui.details.header.mappers.dependent.sport.UfcHeaderMainContentMapper
import pm.tech.sport.common.ui.details.markets.mappers.EventRowsByMarketTypeMapper
import pm.tech.sport.common.ui.details.markets.mappers.OutcomeSorter
import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.mappers.type.CorrectScoreMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.EventRowsMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.ExtendedMatchResultMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.HandicapMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.NotSupportedMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.OneTwoThreeOutcomesMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.OutrightTotalTeamMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.SingleMarketItemThreeOutcomesMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.SpecMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.TableWithTeamAndCoffMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.ThreeColumnOutrightPointsMarketUiMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.TotalMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.TwoColumnByFirstValueMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.TwoColumnOutrightPointsMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.WhoHigherMarketMapper
import pm.tech.sport.common.ui.details.markets.outcomes.CustomOutcomeNames
import pm.tech.sport.common.ui.line.common.CommonMapper
import pm.tech.sport.common.ui.line.events.mappers.ImagePlaceholderMapper
import pm.tech.sport.common.ui.line.events.mappers.InfoIconsMapper
import pm.tech.sport.common.ui.line.events.mappers.LineOutcomeMapper
import pm.tech.sport.common.ui.line.events.mappers.LogoPrematchEventOverviewMapper
import pm.tech.sport.common.ui.line.events.mappers.OutcomeOddUiMapper
import pm.tech.sport.common.ui.line.events.mappers.OutcomesCountMapper
import pm.tech.sport.common.ui.line.events.mappers.OutrightEventOverviewMapper
import pm.tech.sport.common.ui.line.events.mappers.PrematchEventOverviewMapper
import pm.tech.sport.common.ui.line.events.mappers.PrematchEventsMapper
import pm.tech.sport.common.ui.line.events.mappers.SpecialsOutcomesUiMapper
import pm.tech.sport.common.ui.line.events.mappers.TeamMapper
import pm.tech.sport.common.ui.line.live.mappers.DefaultLogoLiveEventOverviewMapper
import pm.tech.sport.common.ui.line.live.mappers.FavoriteItemBuilder
import pm.tech.sport.common.ui.line.live.mappers.LineEventOverviewMapper
import pm.tech.sport.common.ui.line.live.mappers.LiveEventTimeMapper
import pm.tech.sport.common.ui.line.live.mappers.LogoLiveEventOverviewMapper
import pm.tech.sport.common.ui.line.live.mappers.PrematchEventTimeMapper
import pm.tech.sport.common.ui.line.live.mappers.SportEventsMapper
import pm.tech.sport.common.ui.line.live.mappers.TournamentMapper
import pm.tech.sport.common.ui.line.prematch.categories.CategoryLogoProvider
import pm.tech.sport.common.ui.line.scoreboards.FullMiniScoreboardMapper
import pm.tech.sport.common.ui.line.scoreboards.MiniScoreboardMapper
import pm.tech.sport.common.ui.line.scoreboards.TotalMiniScoreboardMapper
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.dfapi.data.sports.SportModelMapper
import pm.tech.sport.directfeed.data.sports.SportIconProvider
import pm.tech.sport.directfeed.kit.SportContract
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository

/**
 * Combines a line overview mapper and a prematch overview mapper built from the same four
 * services. The two subtrees are built separately, so the logo prematch and outright mappers exist
 * twice: once inside the line mapper and once inside the prematch mapper.
 */
fun createCommonMapper(
    resourcesRepository: ResourcesRepository,
    oddFormatter: OddFormatter,
    translator: Translator,
    sportConfigRepository: SportConfigRepository
): CommonMapper {
    // Arguments are positional, so the line overview mapper must stay first and the prematch
    // overview mapper second to match CommonMapper's constructor.
    return CommonMapper(
        createLineEventOverviewMapper(
            resourcesRepository,
            oddFormatter,
            translator,
            sportConfigRepository
        ),
        createPrematchOverviewEventMapper(
            resourcesRepository,
            oddFormatter,
            translator,
            sportConfigRepository
        )
    )
}

/**
 * Gives each market mapper its own CustomOutcomeNames from one place. Every call returns a new
 * instance. createPrematchOverviewEventMapper builds one directly instead, with the same three
 * arguments.
 */
internal fun createCustomOutcomeNames(
    resourcesRepository: ResourcesRepository,
    translator: Translator,
    sportConfigRepository: SportConfigRepository
): CustomOutcomeNames {
    return CustomOutcomeNames(resourcesRepository, translator, sportConfigRepository)
}

/**
 * Splits header content into a live branch and a prematch branch inside HeaderMainContentMapper.
 * Only the live branch gets a ScoreboardHeaderMainContentMapper, fed by a DetailsScoreboardMapper
 * that uses the same resources and config. OutrightHeaderMainContentMapper comes last in the live
 * branch but first in the prematch branch, because both constructors take positional arguments.
 * Six separate TeamMapper instances are built from the SportComponent host: two live, one
 * scoreboard, two prematch and one for statistics. The caller's sportModelMapper instance is
 * shared by the header mapper and PitchAnimationMapper.
 */
fun createEventDetailsHeaderMapper(
    resourcesRepository: ResourcesRepository,
    sportModelMapper: SportModelMapper,
    translator: Translator,
    sportConfigRepository: SportConfigRepository
): EventDetailsHeaderMapper =
    EventDetailsHeaderMapper(
        sportModelMapper = sportModelMapper,
        headerMainContentMapper = HeaderMainContentMapper(
            LiveHeaderMainContentMapper(
                LogoLiveHeaderMainContentMapper(
                    SportComponent.externalDependencies.sportContract.host
                        .createTeamMapper(resourcesRepository)
                ),
                UfcHeaderMainContentMapper(
                    SportComponent.externalDependencies.sportContract.host
                        .createTeamMapper(resourcesRepository)
                ),
                ScoreboardHeaderMainContentMapper(
                    resourcesRepository,
                    sportConfigRepository,
                    DetailsScoreboardMapper(resourcesRepository, sportConfigRepository),
                    SportComponent.externalDependencies.sportContract.host
                        .createTeamMapper(resourcesRepository)
                ),
                OutrightHeaderMainContentMapper()
            ),
            PrematchHeaderMainContentMapper(
                OutrightHeaderMainContentMapper(),
                LogoPrematchHeaderMainContentMapper(
                    SportComponent.externalDependencies.sportContract.host
                        .createTeamMapper(resourcesRepository)
                ),
                UfcHeaderMainContentMapper(
                    SportComponent.externalDependencies.sportContract.host
                        .createTeamMapper(resourcesRepository)
                ),
            )
        ),
        eventStatisticsMapper = EventStatisticsMapper(
            translator,
            SportComponent.externalDependencies.sportContract.host
                .createTeamMapper(resourcesRepository)
        ),
        eventNameMapper = EventNameMapper(),
        pitchAnimationMapper = PitchAnimationMapper(sportModelMapper),
        resourcesRepository = resourcesRepository
    )

/**
 * Returns the concrete EventRowsByMarketTypeMapper under the EventRowsMapper type, so callers see
 * only that type. Each market-type slot gets its own OutcomeUiModelCreator and, where used, its
 * own CustomOutcomeNames and OutcomeSorter. NotSupportedMarketMapper is built three times: inside
 * the correct-score mapper, inside the two-column-by-first-value mapper, and as the top-level
 * notSupportedMarketMapper slot.
 */
internal fun createEventRowsMapper(
    resourcesRepository: ResourcesRepository,
    oddFormatter: OddFormatter,
    translator: Translator,
    sportConfigRepository: SportConfigRepository
): EventRowsMapper {
    // min2OutcomesMapper and min1OutcomesMapper differ only in shouldLowerToMinOutcomeCount (false
    // versus true). The two TwoColumnOutrightPoints slots differ only in revert. The named
    // shouldLowerToMinOutcomeCount sits in its declared position, which Kotlin requires when a
    // positional argument such as OutcomeSorter() follows it. ExtendedMatchResult and
    // SingleMarketItemThreeOutcomes take CustomOutcomeNames first, while the other mappers take
    // the outcome creator first, so keep each order when editing.
    return EventRowsByMarketTypeMapper(
        correctScoreMarketMapper = CorrectScoreMarketMapper(
            createOutcomeUiModelCreator(
                oddFormatter
            ),
            createNotSupportedMarketMapper(oddFormatter)
        ),

        handicapMarketMapper = HandicapMarketMapper(
            createOutcomeUiModelCreator(
                oddFormatter
            ),
            createCustomOutcomeNames(
                resourcesRepository, translator, sportConfigRepository
            )
        ),
        twoColumnByFirstValueMapper = TwoColumnByFirstValueMarketMapper(
            createOutcomeUiModelCreator(
                oddFormatter
            ),
            createCustomOutcomeNames(
                resourcesRepository, translator, sportConfigRepository
            ),
            createNotSupportedMarketMapper(oddFormatter)
        ),
        specMarketMapper = SpecMarketMapper(
            createOutcomeUiModelCreator(
                oddFormatter
            ),
            OutcomeSorter()
        ),
        min2OutcomesMapper = OneTwoThreeOutcomesMarketMapper(
            createOutcomeUiModelCreator(
                oddFormatter
            ),
            createCustomOutcomeNames(
                resourcesRepository, translator, sportConfigRepository
            ),
            shouldLowerToMinOutcomeCount = false,
            OutcomeSorter()
        ),
        min1OutcomesMapper = OneTwoThreeOutcomesMarketMapper(
            createOutcomeUiModelCreator(
                oddFormatter
            ),
            createCustomOutcomeNames(
                resourcesRepository, translator, sportConfigRepository
            ),
            shouldLowerToMinOutcomeCount = true,
            OutcomeSorter()
        ),
        totalMarketMapper = TotalMarketMapper(
            createOutcomeUiModelCreator(
                oddFormatter
            ),
            createCustomOutcomeNames(
                resourcesRepository, translator, sportConfigRepository
            )
        ),
        whoWhoHigherMarketMapper = WhoHigherMarketMapper(
            createOutcomeUiModelCreator(
                oddFormatter
            ),
            createCustomOutcomeNames(
                resourcesRepository, translator, sportConfigRepository
            )
        ),
        twoColumnOutrightPointsMarketMapper = TwoColumnOutrightPointsMarketMapper(
            createOutcomeUiModelCreator(
                oddFormatter
            ),
            revert = false
        ),
        twoColumnOutrightPointsMarketMapperRevert = TwoColumnOutrightPointsMarketMapper(
            createOutcomeUiModelCreator(
                oddFormatter
            ),
            revert = true
        ),
        threeColumnOutrightPointsMarketUiMapper = ThreeColumnOutrightPointsMarketUiMapper(
            createOutcomeUiModelCreator(
                oddFormatter
            )
        ),
        outrightTotalTeamMarketMapper = OutrightTotalTeamMarketMapper(
            createOutcomeUiModelCreator(
                oddFormatter
            ),
            createCustomOutcomeNames(
                resourcesRepository, translator, sportConfigRepository
            )
        ),
        tableWithTeamAndCoffMarketMapper = TableWithTeamAndCoffMarketMapper(
            createOutcomeUiModelCreator(
                oddFormatter
            )
        ),
        extendedMatchResultMarketMapper = ExtendedMatchResultMarketMapper(
            createCustomOutcomeNames(resourcesRepository, translator, sportConfigRepository),
            createOutcomeUiModelCreator(
                oddFormatter
            )
        ),
        singleMarketItemThreeOutcomesMarketMapper = SingleMarketItemThreeOutcomesMarketMapper(
            createCustomOutcomeNames(
                resourcesRepository,
                translator,
                sportConfigRepository
            ),
            createOutcomeUiModelCreator(
                oddFormatter
            )
        ),
        notSupportedMarketMapper = createNotSupportedMarketMapper(oddFormatter)
    )
}

/**
 * Private to this file, and a new mapper with its own outcome creator and sorter is returned on
 * every call. That lets the correct-score, two-column and fallback slots in createEventRowsMapper
 * each hold a separate instance.
 */
private fun createNotSupportedMarketMapper(oddFormatter: OddFormatter) =
    NotSupportedMarketMapper(createOutcomeUiModelCreator(oddFormatter), OutcomeSorter())

/**
 * Fills four overview slots. The two live slots get LiveEventTimeMapper with the caller's
 * resources plus a mini scoreboard. The logo prematch slot gets PrematchEventTimeMapper and no
 * scoreboard. The outright slot has no LineOutcomeMapper or TeamMapper but uses
 * CategoryLogoProvider on the SportComponent host. Every SpecialsOutcomesUiMapper here is given a
 * new ResourcesRepository built from the SportComponent context, not the resourcesRepository
 * parameter.
 */
fun createLineEventOverviewMapper(
    resourcesRepository: ResourcesRepository,
    oddFormatter: OddFormatter,
    translator: Translator,
    sportConfigRepository: SportConfigRepository
): LineEventOverviewMapper {
    // logoLiveEventOverviewMapper and defaultLogoLiveEventOverviewMapper receive identical
    // argument lists in the same order; only the wrapping type differs. A change to one usually
    // needs the same change to the other.
    return LineEventOverviewMapper(
        logoLiveEventOverviewMapper = LogoLiveEventOverviewMapper(
            LineOutcomeMapper(
                createCustomOutcomeNames(resourcesRepository, translator, sportConfigRepository),
                createOutcomeUiModelCreator(oddFormatter),
                SpecialsOutcomesUiMapper(ResourcesRepository(SportComponent.externalDependencies.context))
            ),
            LiveEventTimeMapper(resourcesRepository),
            SportComponent.externalDependencies.sportContract.host
                .createTeamMapper(resourcesRepository),
            createMiniScoreboardMapper(sportConfigRepository),
            InfoIconsMapper(),
            OutcomesCountMapper(),
            FavoriteItemBuilder()
        ),
        defaultLogoLiveEventOverviewMapper = DefaultLogoLiveEventOverviewMapper(
            LineOutcomeMapper(
                createCustomOutcomeNames(resourcesRepository, translator, sportConfigRepository),
                createOutcomeUiModelCreator(oddFormatter),
                SpecialsOutcomesUiMapper(ResourcesRepository(SportComponent.externalDependencies.context))
            ),
            LiveEventTimeMapper(resourcesRepository),
            SportComponent.externalDependencies.sportContract.host
                .createTeamMapper(resourcesRepository),
            createMiniScoreboardMapper(sportConfigRepository),
            InfoIconsMapper(),
            OutcomesCountMapper(),
            FavoriteItemBuilder()
        ),
        logoPrematchEventOverviewMapper = LogoPrematchEventOverviewMapper(
            LineOutcomeMapper(
                createCustomOutcomeNames(resourcesRepository, translator, sportConfigRepository),
                createOutcomeUiModelCreator(oddFormatter),
                SpecialsOutcomesUiMapper(ResourcesRepository(SportComponent.externalDependencies.context))
            ),
            PrematchEventTimeMapper(),
            SportComponent.externalDependencies.sportContract.host
                .createTeamMapper(resourcesRepository),
            InfoIconsMapper(),
            OutcomesCountMapper(),
            FavoriteItemBuilder()
        ),
        outrightEventOverviewMapper = OutrightEventOverviewMapper(
            PrematchEventTimeMapper(),
            CategoryLogoProvider(SportComponent.externalDependencies.sportContract.host),
            resourcesRepository,
            SpecialsOutcomesUiMapper(ResourcesRepository(SportComponent.externalDependencies.context)),
            FavoriteItemBuilder()
        )
    )
}

/**
 * The full variant reads resources from SportComponent.internal rather than from any caller's
 * repository. The total variant takes no dependencies. The same sportConfigRepository instance
 * goes to both the full variant and the wrapping MiniScoreboardMapper.
 */
private fun createMiniScoreboardMapper(sportConfigRepository: SportConfigRepository) =
    MiniScoreboardMapper(
        FullMiniScoreboardMapper(SportComponent.internal.resourcesRepository, sportConfigRepository),
        TotalMiniScoreboardMapper(),
        sportConfigRepository
    )

/**
 * Wraps the given OddFormatter in an OutcomeOddUiMapper. Within one factory call, every creator
 * shares that one formatter instance, while each creator itself is new.
 */
fun createOutcomeUiModelCreator(oddFormatter: OddFormatter) =
    OutcomeUiModelCreator(OutcomeOddUiMapper(oddFormatter))

/**
 * Pairs a fresh prematch overview mapper with a TimeFormatter. Both use the same
 * resourcesRepository instance the caller passed in.
 */
fun createPrematchEventMapper(
    resourcesRepository: ResourcesRepository,
    oddFormatter: OddFormatter,
    translator: Translator,
    sportConfigRepository: SportConfigRepository
): PrematchEventsMapper {
    return PrematchEventsMapper(
        createPrematchOverviewEventMapper(
            resourcesRepository,
            oddFormatter,
            translator,
            sportConfigRepository
        ),
        TimeFormatter(resourcesRepository)
    )
}

/**
 * Builds the same two slots as the logo prematch and outright entries of
 * createLineEventOverviewMapper, but as separate objects. CustomOutcomeNames is constructed
 * directly here, with the same arguments createCustomOutcomeNames would use. Like the line
 * factory, it gives SpecialsOutcomesUiMapper a ResourcesRepository built from the SportComponent
 * context.
 */
fun createPrematchOverviewEventMapper(
    resourcesRepository: ResourcesRepository,
    oddFormatter: OddFormatter,
    translator: Translator,
    sportConfigRepository: SportConfigRepository
): PrematchEventOverviewMapper {
    // In LineOutcomeMapper the named customOutcomeNames and outcomeUiModelCreator are in their
    // declared positions, which Kotlin requires for the positional SpecialsOutcomesUiMapper
    // argument after them.
    return PrematchEventOverviewMapper(
        logoPrematchEventOverviewMapper = LogoPrematchEventOverviewMapper(
            LineOutcomeMapper(
                customOutcomeNames = CustomOutcomeNames(
                    resourcesRepository,
                    translator,
                    sportConfigRepository
                ),
                outcomeUiModelCreator = createOutcomeUiModelCreator(oddFormatter),
                SpecialsOutcomesUiMapper(ResourcesRepository(SportComponent.externalDependencies.context))
            ),
            PrematchEventTimeMapper(),
            SportComponent.externalDependencies.sportContract.host
                .createTeamMapper(resourcesRepository),
            InfoIconsMapper(),
            OutcomesCountMapper(),
            FavoriteItemBuilder()
        ),
        outrightEventOverviewMapper = OutrightEventOverviewMapper(
            PrematchEventTimeMapper(),
            CategoryLogoProvider(SportComponent.externalDependencies.sportContract.host),
            resourcesRepository,
            SpecialsOutcomesUiMapper(ResourcesRepository(SportComponent.externalDependencies.context)),
            FavoriteItemBuilder()
        )
    )
}

/**
 * Combines a fresh line overview mapper with a TournamentMapper. Unlike the other factories,
 * CategoryLogoProvider here takes its host from the sportContract parameter rather than from
 * SportComponent. The favoriteRepository parameter reaches only TournamentMapper, because the
 * overview mappers' FavoriteItemBuilder instances are built without arguments.
 */
fun createSportEventsMapper(
    resourcesRepository: ResourcesRepository,
    oddFormatter: OddFormatter,
    sportContract: SportContract,
    translator: Translator,
    sportModelMapper: SportModelMapper,
    favoriteRepository: FavoriteRepository,
    sportConfigRepository: SportConfigRepository
): SportEventsMapper {
    // Arguments are positional: the overview mapper comes first and the tournament mapper second.
    return SportEventsMapper(
        createLineEventOverviewMapper(
            resourcesRepository,
            oddFormatter,
            translator,
            sportConfigRepository
        ),
        TournamentMapper(
            sportModelMapper,
            CategoryLogoProvider(sportContract.host),
            favoriteRepository = favoriteRepository
        )
    )
}

/**
 * Marked suspend, so it can be called only from a coroutine or another suspend function. It takes
 * no parameters and pulls the config repository, icon host and context from SportComponent,
 * building a new SportModelMapper with a new ResourcesRepository on every call.
 */
suspend fun createSportModelMapper(): SportModelMapper {
    // Named arguments keep each dependency tied to its parameter regardless of order. The
    // sportConfigRepository() call goes through SportComponent.internal.sportSharedDependencies,
    // not through any repository a caller holds.
    return SportModelMapper(
        sportConfigRepository = SportComponent.internal.sportSharedDependencies.sportConfigRepository(),
        sportIconProvider = SportIconProvider(
            SportComponent.externalDependencies.sportContract.host
        ),
        resourcesRepository = ResourcesRepository(SportComponent.externalDependencies.context)
    )
}

// Builds a team mapper whose sport icons are loaded from this host.
private fun String.createTeamMapper(resourcesRepository: ResourcesRepository): TeamMapper =
    TeamMapper(
        ImagePlaceholderMapper(
            SportIconProvider(this),
            resourcesRepository
        )
    )
