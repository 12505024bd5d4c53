/*
 * Builds the quick-bet screen's view model by wiring it to shared services taken from the
 * BetsComponent object and to mapper objects created anew on each call. createViewModel reads
 * currency, free-bet label colour and free-bet availability from the bets contract once. It then
 * hands those same values to the view model and to the mappers it builds, so they all see one
 * consistent snapshot. createQuickBetMapper assembles the nested mapper tree for the quick-bet
 * form, while the result and free-bet mappers are built inline in createViewModel.
 */
package pm.tech.sport.placement.ui.bets.quickbet

import androidx.lifecycle.Lifecycle
import pm.tech.sport.analytics.BetAnalyticsModelMapper
import pm.tech.sport.analytics.UserBetsAnalyticsEventManager
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.BetsContract
import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.common.DataUpdatePublisher
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.ViewComponent
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.dfapi.data.sports.SportModelMapper
import pm.tech.sport.directfeed.data.sports.SportIconProvider
import pm.tech.sport.freebet.data.rest.FreeBetRepository
import pm.tech.sport.freebet.data.rest.PlaceFreeBetRepository
import pm.tech.sport.freebet.ui.mapper.FreeBetItemMapper
import pm.tech.sport.freebet.ui.mapper.FreeBetTimeMapper
import pm.tech.sport.goldbet.mappers.GoldBetUiMapper
import pm.tech.sport.placement.OutcomeMapper
import pm.tech.sport.placement.PlaceBetViewsController
import pm.tech.sport.placement.data.prefs.BetSumStorage
import pm.tech.sport.placement.data.prefs.OddChangePolicyStorage
import pm.tech.sport.placement.domain.OutcomeAggregator
import pm.tech.sport.placement.ui.bets.betslip.CommonOutcomeMapper
import pm.tech.sport.placement.ui.bets.betslip.OutcomeOddUiMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.BetslipSelectedFreeBetStorage
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.OutcomeResultEventNameMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.TaxUiMapper
import pm.tech.sport.placement.ui.bets.common.FreeBetValidator
import pm.tech.sport.placement.ui.bets.quickbet.mappers.QuickBetMapper
import pm.tech.sport.placement.ui.bets.quickbet.mappers.QuickBetPlaceMapper
import pm.tech.sport.placement.ui.bets.quickbet.mappers.QuickBetResultMapper

@PmComponent
class QuickBetComponent : ViewComponent<QuickBetViewModel>() {

    /**
     * Navigation callbacks the owner assigns. Both default to empty lambdas, so invoking one
     * before it is set does nothing instead of failing.
     */
    var openDeposit: () -> Unit = {}
    var openAccountVerification: () -> Unit = {}


    /**
     * Builds a new QuickBetMapper graph on every call and caches nothing, so each view model gets
     * its own mapper instances. The caller passes resourcesRepository, but the tax and gold-bet
     * mappers read betsComponent.resourcesRepository directly, so changing the argument alone
     * would not reach them.
     */
    private fun createQuickBetMapper(
        resourcesRepository: ResourcesRepository,
        freeBetLabelColor: Int,
        isFreeBetAvailable: Boolean,
    ): QuickBetMapper {
        // Local alias for the BetsComponent object that shortens the lookups below. No constructor
        // is called, so this is not a new instance.
        val betsComponent = BetsComponent
        // The CommonOutcomeMapper built here is a separate instance from the one inside
        // QuickBetResultMapper in createViewModel. Each gets its own SportIconProvider for the
        // same host.
        return QuickBetMapper(
            quickBetPlaceMapper = QuickBetPlaceMapper(
                resourcesRepository = resourcesRepository,
                freeBetValidator = FreeBetValidator()
            ),
            resourcesRepository = resourcesRepository,
            commonOutcomeMapper = CommonOutcomeMapper(
                outcomeEventNameMapper = OutcomeResultEventNameMapper(),
                outcomeOddUiMapper = OutcomeOddUiMapper(betsComponent.oddFormatter),
                sportIconProvider = SportIconProvider(
                    betsComponent.externalDependencies.betsContract.host
                )
            ),
            taxUiMapper = TaxUiMapper(
                betTax = betsComponent.externalDependencies.betsContract.tax,
                resourcesRepository = betsComponent.resourcesRepository
            ),
            goldBetUiMapper = GoldBetUiMapper(
                isGoldBetAvailable = betsComponent
                    .externalDependencies.betsContract.isGoldBetAvailable,
                resourcesRepository = betsComponent.resourcesRepository,
                betsContract = betsComponent.externalDependencies.betsContract,
                goldBetValue = betsComponent.externalDependencies.betsContract.goldBetValue
            ),
            freeBetLabelColor = freeBetLabelColor,
            isFreeBetAvailable = isFreeBetAvailable
        )
    }

    /**
     * Overrides the base factory. The given lifecycle is passed straight into the view model, and
     * every other dependency is resolved from BetsComponent at call time, so each call yields a
     * view model with freshly built mappers.
     */
    override suspend fun createViewModel(
        lifecycle: Lifecycle
    ): QuickBetViewModel {
        val betsComponent: BetsComponent = BetsComponent
        // These three values are read once and reused below. The same currency feeds the view
        // model, QuickBetResultMapper and FreeBetItemMapper, and the same colour and availability
        // flag feed both the view model and the quick-bet mapper, so within one view model they
        // cannot disagree.
        val currencyInfo = betsComponent.externalDependencies.betsContract.currency
        val freeBetLabelColor = betsComponent.externalDependencies.betsContract.freeBetLabelColor
        val isFreeBetAvailable = betsComponent.externalDependencies.betsContract.isFreeBetAvailable

        // Storages and repositories such as betSumStorage, oddChangePolicyStorage and
        // betslipSelectedFreeBetStorage are taken from BetsComponent rather than created here.
        // FreeBetTimeMapper is constructed twice, once inside FreeBetItemMapper and once passed
        // directly, so those are two separate instances.
        return QuickBetViewModel(
            lifecycle = lifecycle,
            outcomesCenter = betsComponent.internal.outcomesCenter(),
            outcomeAggregator = betsComponent.internal.placeBetApiComponent.outcomeAggregator(),
            quickBetMapper = createQuickBetMapper(
                betsComponent.resourcesRepository,
                freeBetLabelColor,
                isFreeBetAvailable = isFreeBetAvailable
            ),
            outcomeMapper = OutcomeMapper(),
            outcomeRepository = betsComponent.internal.outcomeRepository(),
            placeBetViewsController = betsComponent.placeBetViewsController,
            oddChangePolicyStorage = betsComponent
                .internal
                .placeBetApiComponent
                .oddChangePolicyStorage,
            betSumStorage = betsComponent.betSumStorage,
            currency = currencyInfo,
            quickBetResultMapper = QuickBetResultMapper(
                currencyInfo = currencyInfo,
                commonOutcomeMapper = CommonOutcomeMapper(
                    outcomeEventNameMapper = OutcomeResultEventNameMapper(),
                    outcomeOddUiMapper = OutcomeOddUiMapper(
                        betsComponent.oddFormatter
                    ),
                    sportIconProvider = SportIconProvider(
                        betsComponent.externalDependencies.betsContract.host
                    )
                ),
                freeBetLabelColor = freeBetLabelColor,
                resourcesRepository = betsComponent.resourcesRepository
            ),
            betAnalyticsModelMapper = BetAnalyticsModelMapper(
                outcomesRepository = betsComponent.internal.outcomeRepository()
            ),
            dataUpdatePublisher = betsComponent.dataUpdatePublisher,
            userBetsAnalyticsEventManager = betsComponent.internal.userBetsAnalyticsEventManager,
            freeBetRepository = betsComponent.internal.freeBetApiComponent.freeBetRepository,
            placeFreeBetRepository = betsComponent
                .internal
                .freeBetApiComponent
                .placeFreeBetRepository,
            freeBetItemMapper = FreeBetItemMapper(
                resourcesRepository = betsComponent.resourcesRepository,
                oddFormatter = betsComponent.oddFormatter,
                freeBetTimeMapper = FreeBetTimeMapper(
                    resourcesRepository = betsComponent.resourcesRepository,
                ),
                sportModelMapper = SportModelMapper(
                    sportConfigRepository = betsComponent.internal.sportConfigRepository(),
                    sportIconProvider = SportIconProvider(
                        host = betsComponent.externalDependencies.betsContract.host
                    ),
                    resourcesRepository = betsComponent.resourcesRepository
                ),
                currency = currencyInfo
            ),
            freeBetTimeMapper = FreeBetTimeMapper(
                resourcesRepository = betsComponent.resourcesRepository,
            ),
            freeBetLabelColor = freeBetLabelColor,
            betslipSelectedFreeBetStorage = betsComponent.internal.betslipSelectedFreeBetStorage,
            isFreeBetAvailable = isFreeBetAvailable,
            sportContract = betsComponent.externalDependencies.betsContract
        )
    }


}
