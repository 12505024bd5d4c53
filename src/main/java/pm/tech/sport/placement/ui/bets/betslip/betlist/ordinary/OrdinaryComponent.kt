/*
 * Wires the view model of the single-bet tab. createViewModel resolves every dependency inside the
 * BetsComponent scope, builds the mapper graph for the tab's rows and results, and hands shared
 * storages and repositories from that component's internal part to OrdinaryViewModel.
 * freeBetItemMapper builds the free-bet row mapper and is called twice, so the view model and
 * OrdinaryMapper each get their own instance. Nothing is cached between calls; each
 * createViewModel call builds a new graph.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary

import androidx.lifecycle.Lifecycle
import pm.tech.sport.analytics.BetAnalyticsModelMapper
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.ViewComponent
import pm.tech.sport.dfapi.data.sports.SportModelMapper
import pm.tech.sport.directfeed.data.sports.SportIconProvider
import pm.tech.sport.freebet.ui.mapper.FreeBetItemMapper
import pm.tech.sport.freebet.ui.mapper.FreeBetTimeMapper
import pm.tech.sport.goldbet.mappers.GoldBetUiMapper
import pm.tech.sport.placement.OutcomeMapper
import pm.tech.sport.placement.ui.bets.betslip.CommonOutcomeMapper
import pm.tech.sport.placement.ui.bets.betslip.OutcomeOddUiMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.HelperTextMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.OutcomeResultEventNameMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.TaxUiMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.mapper.OrdinaryMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.ordinary.mapper.OrdinaryResultMapper
import pm.tech.sport.placement.ui.bets.common.FreeBetValidator

/**
 * The single bets tab of the bet slip: one stake per outcome. Like the parlay and system tabs, it
 * builds its mappers anew and takes repositories, storages and the contract from BetsComponent.
 */
@PmComponent(shouldBeInternal = true)
class OrdinaryComponent : ViewComponent<OrdinaryViewModel>() {

    /**
     * Running inside BetsComponent.run makes resourcesRepository, oddFormatter, betSumStorage,
     * dataUpdatePublisher, internal and externalDependencies resolve against BetsComponent; the
     * Lifecycle given here is passed on to the view model unchanged.
     */
    override suspend fun createViewModel(lifecycle: Lifecycle): OrdinaryViewModel = BetsComponent.run {
        // The contract is read once and feeds tax, gold bet, free-bet settings, currency and the
        // host for sport icons. Several mappers take the same values: freeBetLabelColor reaches
        // both OrdinaryMapper and OrdinaryResultMapper, and isFreeBetAvailable reaches both
        // OrdinaryMapper and the view model.
        val betsContract = externalDependencies.betsContract
        // SportIconProvider is built anew for each mapper from the same host, and
        // internal.outcomeRepository() is called three times: for the result mapper, the analytics
        // mapper and the view model.
        OrdinaryViewModel(
            lifecycle = lifecycle,
            outcomesCenter = internal.outcomesCenter(),
            outcomeAggregator = internal.placeBetApiComponent.outcomeAggregator(),
            outcomeMapper = OutcomeMapper(),
            uiMapper = OrdinaryMapper(
                resourcesRepository = resourcesRepository,
                helperTextMapper = HelperTextMapper(resourcesRepository),
                taxUiMapper = TaxUiMapper(betsContract.tax, resourcesRepository),
                goldBetUiMapper = GoldBetUiMapper(
                    betsContract.isGoldBetAvailable,
                    resourcesRepository,
                    betsContract,
                    betsContract.goldBetValue
                ),
                commonOutcomeMapper = CommonOutcomeMapper(
                    OutcomeResultEventNameMapper(),
                    OutcomeOddUiMapper(oddFormatter),
                    SportIconProvider(betsContract.host)
                ),
                freeBetItemUIMapper = freeBetItemMapper(),
                freeBetColor = betsContract.freeBetLabelColor,
                isFreeBetAvailable = betsContract.isFreeBetAvailable,
                freeBetValidator = FreeBetValidator()
            ),
            sportContract = betsContract,
            oddChangePolicyStorage = internal.placeBetApiComponent.oddChangePolicyStorage,
            betSumStorage = betSumStorage,
            ordinaryResultMapper = OrdinaryResultMapper(
                resourcesRepository = resourcesRepository,
                currency = betsContract.currency,
                sportIconProvider = SportIconProvider(betsContract.host),
                outcomesRepository = internal.outcomeRepository(),
                freeBetColor = betsContract.freeBetLabelColor,
                oddFormatter = oddFormatter
            ),
            betAnalyticsModelMapper = BetAnalyticsModelMapper(internal.outcomeRepository()),
            dataUpdatePublisher = dataUpdatePublisher,
            userBetsAnalyticsEventManager = internal.userBetsAnalyticsEventManager,
            betslipSelectedFreeBetStorage = internal.betslipSelectedFreeBetStorage,
            freeBetRepository = internal.freeBetApiComponent.freeBetRepository,
            placeFreeBetRepository = internal.freeBetApiComponent.placeFreeBetRepository,
            freeBetItemUIMapper = freeBetItemMapper(),
            outcomeRepository = internal.outcomeRepository(),
            isFreeBetAvailable = betsContract.isFreeBetAvailable
        )
    }

    /**
     * Suspends like createViewModel and reads from the same BetsComponent scope. The
     * SportModelMapper inside it combines the sport config repository, icons from the contract's
     * host and the resources repository, while FreeBetTimeMapper gets only the resources
     * repository.
     */
    private suspend fun freeBetItemMapper(): FreeBetItemMapper = BetsComponent.run {
        FreeBetItemMapper(
            resourcesRepository = resourcesRepository,
            oddFormatter = oddFormatter,
            freeBetTimeMapper = FreeBetTimeMapper(resourcesRepository),
            sportModelMapper = SportModelMapper(
                internal.sportConfigRepository(),
                SportIconProvider(externalDependencies.betsContract.host),
                resourcesRepository
            ),
            currency = externalDependencies.betsContract.currency
        )
    }
}
