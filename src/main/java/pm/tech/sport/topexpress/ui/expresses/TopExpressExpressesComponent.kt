/*
 * Builds a Top Express expresses screen for each sport key by assembling a view model from shared
 * services and new mapper objects. The group component calls createViewComponent with a SportKey,
 * and the resulting view component later calls createViewModel with a Lifecycle. Repositories, the
 * odd formatter, the bet placement controller and the analytics and data-ready objects are all
 * read from TopExpressComponent, while every mapper chain is constructed fresh for each view
 * model.
 */
package pm.tech.sport.topexpress.ui.expresses

import androidx.lifecycle.Lifecycle
import pm.tech.sport.bets_info.OutcomeTextsBuilder
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.GroupComponent
import pm.tech.sport.compontents.components.ViewComponent
import pm.tech.sport.directfeed.data.EventDatesMapper
import pm.tech.sport.directfeed.data.sports.SportIconProvider
import pm.tech.sport.placement.data.storage.OutcomeItemCreator
import pm.tech.sport.placement.ui.bets.betslip.CommonOutcomeMapper
import pm.tech.sport.placement.ui.bets.betslip.OutcomeOddUiMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.OutcomeResultEventNameMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers.ParlayOddCalculator
import pm.tech.sport.topexpress.TopExpressComponent
import pm.tech.sport.topexpress.ui.mappers.OutcomeKeyMappers
import pm.tech.sport.topexpress.ui.mappers.TopExpressMapper

/**
 * Keyed by SportKey, so each sport gets its own ViewComponent and view model instead of one screen
 * shared across sports.
 */
@PmComponent
class TopExpressExpressesComponent :
    GroupComponent<SportKey, ViewComponent<TopExpressExpressesViewModel>>() {

    /**
     * The anonymous ViewComponent captures key, which later reaches the view model as sportKey.
     */
    override fun createViewComponent(key: SportKey) = object : ViewComponent<TopExpressExpressesViewModel>() {

        // Every argument is evaluated only when this suspend function runs, not when the component
        // is created, so TopExpressComponent's properties must be usable at that point. Each call
        // builds new OutcomeKeyMappers, OutcomeItemCreator and TopExpressMapper instances, and
        // TopExpressComponent.oddFormatter is read twice: once for OutcomeOddUiMapper and once for
        // TopExpressMapper.
        override suspend fun createViewModel(lifecycle: Lifecycle) = TopExpressExpressesViewModel(
            lifecycle = lifecycle,
            sportKey = key,
            topExpressRepository = TopExpressComponent.internal.topExpressAggregator,
            outcomesApi = TopExpressComponent.sportSharedDependencies.directFeedComponent().outcomesApi(),
            outcomeKeyMappers = OutcomeKeyMappers(),
            competitorTranslationRepository = TopExpressComponent.sportSharedDependencies.competitorTranslationRepository(),
            outcomeItemCreator = OutcomeItemCreator(
                translator = TopExpressComponent.sportSharedDependencies.translator(),
                outcomeTextsBuilder = OutcomeTextsBuilder(),
                eventDatesMapper = EventDatesMapper()
            ),
            topExpressMapper = TopExpressMapper(
                commonOutcomeMapper = CommonOutcomeMapper(
                    OutcomeResultEventNameMapper(),
                    OutcomeOddUiMapper(TopExpressComponent.oddFormatter),
                    SportIconProvider(TopExpressComponent.internal.contract.host)
                ),
                resourcesRepository = TopExpressComponent.resourcesRepository,
                parlayOddCalculator = ParlayOddCalculator(),
                oddFormatter = TopExpressComponent.oddFormatter
            ),
            outcomeRepository = TopExpressComponent.internal.outcomeRepository(),
            placeBetViewsController = TopExpressComponent.placeBetViewsController,
            topExpressAnalyticsEventManager = TopExpressComponent.internal.topExpressAnalyticsEventManager,
            topExpressDataReadyObserver = TopExpressComponent.internal.topExpressDataReadyObserver,
            oddFormatStorage = TopExpressComponent.oddFormatStorage
        )
    }
}
