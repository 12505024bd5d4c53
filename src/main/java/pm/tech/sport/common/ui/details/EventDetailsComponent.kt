package pm.tech.sport.common.ui.details

import androidx.lifecycle.Lifecycle
import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.analytics.EventAnalyticsInfoProvider
import pm.tech.sport.common.ui.details.animation.EventAnimationTypeMapper
import pm.tech.sport.common.ui.details.markets.filters.MarketFilter
import pm.tech.sport.common.ui.details.markets.mappers.MarketFilterMapper
import pm.tech.sport.common.ui.details.markets.search.SearchFilter
import pm.tech.sport.common.ui.details.markets.search.SearchPlaceholderIconProvider
import pm.tech.sport.common.ui.details.markets.search.SportPlaceholderMapper
import pm.tech.sport.common.ui.details.markets.tooltip.TooltipAnalytics
import pm.tech.sport.common.ui.factories.createEventDetailsHeaderMapper
import pm.tech.sport.common.ui.factories.createEventRowsMapper
import pm.tech.sport.common.ui.factories.createSportModelMapper
import pm.tech.sport.compontents.components.GroupComponent
import pm.tech.sport.compontents.components.ViewComponent
import pm.tech.sport.componentdependency.annotation.PmComponent

@PmComponent
class EventDetailsComponent : GroupComponent<RichEventKey, ViewComponent<EventDetailsViewModel>>() {

    /**
     * A new anonymous view component is built per RichEventKey, and the key is captured by both
     * clear() and createViewModel(), so each instance stays tied to the one event it was created
     * for.
     */
    override fun createViewComponent(key: RichEventKey): ViewComponent<EventDetailsViewModel> {

        return object : ViewComponent<EventDetailsViewModel>() {

            override fun clear() {
                // Passes the captured key, so clearing targets the entry built for this event and
                // not any other event's component.
                clearComponentFor(key)
            }

            /**
             * The lifecycle comes from the caller at view model creation time and is passed
             * straight through, so it is not fixed when the view component is created.
             */
            override suspend fun createViewModel(lifecycle: Lifecycle): EventDetailsViewModel {
                // The same key is passed to the search placeholder provider, the details
                // aggregator, the stream use case and the analytics provider, so all of them work
                // on the same event as the view model. Dependencies are read from SportComponent
                // at the moment this runs, so SportComponent must already be set up before a view
                // model is requested. The search placeholder mapper builds its own
                // ResourcesRepository from the external context, while the header and row mappers
                // share SportComponent.internal.resourcesRepository.
                return EventDetailsViewModel(
                    eventRichKey = key,
                    marketFilter = MarketFilter(
                        sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository(),
                        mapper = MarketFilterMapper(
                            sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository()
                        )
                    ),
                    marketSearchFilter = SearchFilter(
                        placeholderIconProvider = SearchPlaceholderIconProvider(
                            api = SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
                            eventRichKey = key,
                            placeHolderMapper = SportPlaceholderMapper(
                                sportModelMapper = createSportModelMapper(),
                                resourcesRepository = ResourcesRepository(SportComponent.externalDependencies.context),
                            ),
                        )
                    ),

                    eventDetailsAggregator = SportComponent.internal.sportCoreComponent.eventDetailsAggregator(
                        eventRichKey = key,
                        translator = SportComponent.sportSharedDependencies.translator(),
                        sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository(),
                        dfApi = SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
                        outcomesCenter = SportComponent.sportSharedDependencies.outcomesComponent.outcomesCenter(),
                    ),
                    headerMapper = createEventDetailsHeaderMapper(
                        resourcesRepository = SportComponent.internal.resourcesRepository,
                        sportModelMapper = createSportModelMapper(),
                        translator = SportComponent.sportSharedDependencies.translator(),
                        sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository(),
                    ),
                    rowTypeMapper = createEventRowsMapper(
                        resourcesRepository = SportComponent.internal.resourcesRepository,
                        formatter = SportComponent.internal.oddFormatter,
                        translator = SportComponent.sportSharedDependencies.translator(),
                        marketTypeFilter = SportComponent.sportSharedDependencies.sportConfigRepository(),
                    ),
                    eventAnimationTypeMapper = EventAnimationTypeMapper(),

                    sportActionHandler = SportComponent.internal.sportCoreComponent.eventActionHandler(),

                    openStreamUseCase = SportComponent.internal.sportCoreComponent.openStreamUseCase(
                        key,
                        SportComponent.viewComponents.videoStreamViewComponent
                    ),

                    sportSettingStorage = SportComponent.internal.sportSettingStorage,
                    h2hContract = SportComponent.externalDependencies.sportContract.h2HContract,
                    betradarContract = SportComponent.externalDependencies.sportContract.betradarContract,
                    highlightsContract = SportComponent.externalDependencies.sportContract.highlightsContract,

                    internetConnectionCallback = SportComponent.internal.internetConnectionCallback,

                    outcomesCenter = SportComponent.sportSharedDependencies.outcomesComponent.outcomesCenter(),

                    analyticsInfoProvider = EventAnalyticsInfoProvider(
                        sportContract = SportComponent.externalDependencies.sportContract,
                        dfApi = SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
                        eventRichKey = key
                    ),
                    sportAnalyticsEventManager = SportComponent.internal.sportAnalyticsEventManager,

                    tooltipAnalytics = TooltipAnalytics(
                        SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
                        SportComponent.internal.sportAnalyticsEventManager,
                    ),

                    lifecycle = lifecycle,
                )
            }

        }
    }
}
