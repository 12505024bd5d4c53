/*
 * Builds, for each RichEventKey, a view component whose view model is an EventDetailsViewModel.
 * Its collaborators are drawn from SportComponent's shared, internal and external dependencies.
 * createViewComponent returns an anonymous ViewComponent that keeps the key. That component's
 * clear hands the key back to the group component, and its suspend createViewModel assembles the
 * view model together with the lifecycle it is given.
 */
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
     * The key is captured once here and passed to every collaborator that needs the event: the
     * search placeholder provider, the details aggregator, the stream use case and the analytics
     * info provider. Because they share one key, they all address the same event.
     */
    override fun createViewComponent(key: RichEventKey): ViewComponent<EventDetailsViewModel> {

        // The anonymous object closes over the key, so clear and createViewModel always refer to
        // the event this component was created for.
        return object : ViewComponent<EventDetailsViewModel>() {

            override fun clear() {
                // Delegates to the group component with the captured key, so only this key's entry
                // is released and components for other events are left alone.
                clearComponentFor(key)
            }

            /**
             * All dependencies are looked up inside this body, so they are resolved each time a
             * view model is created, not when the view component is built. The lifecycle is passed
             * through unchanged as the view model's last argument.
             */
            override suspend fun createViewModel(lifecycle: Lifecycle): EventDetailsViewModel {
                // The outcomes center is handed over twice: once inside the aggregator and again
                // as outcomeActionHandler. sportAnalyticsEventManager is likewise given both to
                // the view model and to TooltipAnalytics. The search placeholder mapper gets a new
                // ResourcesRepository built from the external context, while the header and row
                // mappers use SportComponent.internal.resourcesRepository. createSportModelMapper,
                // sportConfigRepository and directFeedComponent().dfApi() are called separately at
                // each use. openStreamUseCase also receives the video stream view component
                // alongside the key.
                return EventDetailsViewModel(
                    richEventKey = key,
                    marketFilter = MarketFilter(
                        sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository(),
                        marketFiltersMapper = MarketFilterMapper(
                            sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository()
                        )
                    ),
                    searchFilter = SearchFilter(
                        searchPlaceholderIconProvider = SearchPlaceholderIconProvider(
                            dfApi = SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
                            eventKey = key,
                            sportPlaceholderMapper = SportPlaceholderMapper(
                                sportModelMapper = createSportModelMapper(),
                                resourcesRepository = ResourcesRepository(SportComponent.externalDependencies.context),
                            ),
                        )
                    ),

                    eventDetailsAggregator = SportComponent.internal.sportCoreComponent.eventDetailsAggregator(
                        key = key,
                        translator = SportComponent.sportSharedDependencies.translator(),
                        sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository(),
                        dfApi = SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
                        outcomesCenter = SportComponent.sportSharedDependencies.outcomesComponent.outcomesCenter(),
                    ),
                    eventDetailsHeaderMapper = createEventDetailsHeaderMapper(
                        resourcesRepository = SportComponent.internal.resourcesRepository,
                        sportModelMapper = createSportModelMapper(),
                        translator = SportComponent.sportSharedDependencies.translator(),
                        sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository(),
                    ),
                    eventRowsMapper = createEventRowsMapper(
                        resourcesRepository = SportComponent.internal.resourcesRepository,
                        oddFormatter = SportComponent.internal.oddFormatter,
                        translator = SportComponent.sportSharedDependencies.translator(),
                        sportConfigRepository = SportComponent.sportSharedDependencies.sportConfigRepository(),
                    ),
                    eventAnimationTypeMapper = EventAnimationTypeMapper(),

                    sportActionHandler = SportComponent.internal.sportCoreComponent.eventActionHandler(),

                    openStreamUseCase = SportComponent.internal.sportCoreComponent.openStreamUseCase(
                        key,
                        SportComponent.viewComponents.videoStreamViewComponent
                    ),

                    sportSettingStorage = SportComponent.internal.sportSettingStorage,
                    h2HContract = SportComponent.externalDependencies.sportContract.h2HContract,
                    betradarContract = SportComponent.externalDependencies.sportContract.betradarContract,
                    highlightsContract = SportComponent.externalDependencies.sportContract.highlightsContract,

                    internetConnectionCallback = SportComponent.internal.internetConnectionCallback,

                    outcomeActionHandler = SportComponent.sportSharedDependencies.outcomesComponent.outcomesCenter(),

                    eventAnalyticsInfoProvider = EventAnalyticsInfoProvider(
                        sportContract = SportComponent.externalDependencies.sportContract,
                        dfApi = SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
                        eventKey = key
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
