/*
 * Assembles the parlay bet-slip screen by constructing a ParlayViewModel whose collaborators are
 * taken from BetsComponent or newly instantiated. createViewModel supplies storages, repositories,
 * analytics and free-bet pieces, and hands the construction of the ParLayMapper to createMapper,
 * which builds its own formatting and validation helpers, including ComplexBetValidator. Both
 * methods are suspend, so creation has to run inside a coroutine. Helpers such as
 * ParlayOddCalculator, SportIconProvider and FreeBetItemMapper are built separately at each site
 * rather than shared, so a change to their configuration must be repeated everywhere they are
 * constructed.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.parlay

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
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.SingleOutcomeResultMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.TaxUiMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers.ParLayMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers.ParlayOddCalculator
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers.ParlayResultMapper
import pm.tech.sport.placement.ui.bets.common.FreeBetValidator

@PmComponent(shouldBeInternal = true)
class ParlayComponent : ViewComponent<ParlayViewModel>() {

    /**
     * Every argument is read from BetsComponent at the moment this runs, so values such as
     * currency, host or the free-bet flag are taken as they are then; this class keeps none of
     * them.
     */
    override suspend fun createViewModel(lifecycle: Lifecycle): ParlayViewModel {
        // outcomeRepository() is invoked at three separate sites in this call: the single-outcome
        // result mapper, the analytics mapper and the view model itself. Each one gets whatever
        // that function returns for its own call.
        return ParlayViewModel(
            lifecycle = lifecycle,
            outcomesCenter = BetsComponent.internal.outcomesCenter(),
            sportContract = BetsComponent.externalDependencies.betsContract,
            parlayOddCalculator = ParlayOddCalculator(),
            outcomeMapper = OutcomeMapper(),
            betSlipUiMapper = createMapper(),
            outcomeAggregator = BetsComponent.internal.placeBetApiComponent.outcomeAggregator(),
            oddChangePolicyStorage = BetsComponent.internal.placeBetApiComponent.oddChangePolicyStorage,
            betSumStorage = BetsComponent.betSumStorage,
            parlayResultMapper = ParlayResultMapper(
                currency = BetsComponent.externalDependencies.betsContract.currency,
                resourcesRepository = BetsComponent.resourcesRepository,
                singleOutcomeResultMapper = SingleOutcomeResultMapper(
                    outcomeRepository = BetsComponent.internal.outcomeRepository(),
                    sportIconProvider = SportIconProvider(BetsComponent.externalDependencies.betsContract.host),
                    oddFormatter = BetsComponent.oddFormatter
                ),
                freeBetColor = BetsComponent.externalDependencies.betsContract.freeBetLabelColor,
                oddFormatter = BetsComponent.oddFormatter
            ),
            betAnalyticsModelMapper = BetAnalyticsModelMapper(
                BetsComponent.internal.outcomeRepository()
            ),
            dataUpdatePublisher = BetsComponent.dataUpdatePublisher,
            userBetsAnalyticsEventManager = BetsComponent.internal.userBetsAnalyticsEventManager,
            betslipSelectedFreeBetStorage = BetsComponent.internal.betslipSelectedFreeBetStorage,
            freeBetRepository = BetsComponent.internal.freeBetApiComponent.freeBetRepository,
            placeFreeBetRepository = BetsComponent.internal.freeBetApiComponent.placeFreeBetRepository,
            outcomeRepository = BetsComponent.internal.outcomeRepository(),
            freeBetItemUIMapper = BetsComponent.run {
                // Inside BetsComponent.run the unqualified resourcesRepository, oddFormatter,
                // internal and externalDependencies resolve against BetsComponent, so this block
                // reads the same sources as the explicitly qualified arguments around it.
                FreeBetItemMapper(
                    resourcesRepository = resourcesRepository,
                    oddFormatter = oddFormatter,
                    freeBetTimeMapper = FreeBetTimeMapper(resourcesRepository),
                    sportModelMapper = SportModelMapper(internal.sportConfigRepository(), SportIconProvider(externalDependencies.betsContract.host), resourcesRepository),
                    currency = externalDependencies.betsContract.currency
                )
            },
            isFreeBetAvailable = BetsComponent.externalDependencies.betsContract.isFreeBetAvailable
        )
    }

    /**
     * Builds the betSlipUiMapper for ParlayViewModel. It gets its own ComplexBetValidator, its own
     * FreeBetValidator and a second ParlayOddCalculator, separate from the one passed to the view
     * model directly.
     */
    private suspend fun createMapper(): ParLayMapper {
        return ParLayMapper(
            taxUiMapper = run {
                val betsContract = BetsComponent.externalDependencies.betsContract
                val resourcesRepository = BetsComponent.resourcesRepository
                TaxUiMapper(betsContract.tax, resourcesRepository)
            },
            oddFormatter = BetsComponent.oddFormatter,
            helperTextMapper = HelperTextMapper(
                BetsComponent.resourcesRepository
            ),
            resourcesRepository = BetsComponent.resourcesRepository,
            complexBetValidator = ComplexBetValidator(),
            parlayOddCalculator = ParlayOddCalculator(),
            commonOutcomeMapper = CommonOutcomeMapper(
                OutcomeResultEventNameMapper(),
                OutcomeOddUiMapper(
                    BetsComponent.oddFormatter
                ),
                SportIconProvider(BetsComponent.externalDependencies.betsContract.host)
            ),
            goldBetUiMapper = GoldBetUiMapper(
                BetsComponent.externalDependencies.betsContract.isGoldBetAvailable,
                BetsComponent.resourcesRepository,
                BetsComponent.externalDependencies.betsContract,
                BetsComponent.externalDependencies.betsContract.goldBetValue
            ),
            freeBetItemUIMapper = BetsComponent.run {
                // Built exactly like the free-bet item mapper in createViewModel, but as a
                // distinct instance, so the view model and ParLayMapper never share it. Keep the
                // two blocks in step when editing either one.
                FreeBetItemMapper(
                    resourcesRepository = resourcesRepository,
                    oddFormatter = oddFormatter,
                    freeBetTimeMapper = FreeBetTimeMapper(resourcesRepository),
                    sportModelMapper = SportModelMapper(internal.sportConfigRepository(), SportIconProvider(externalDependencies.betsContract.host), resourcesRepository),
                    currency = externalDependencies.betsContract.currency
                )
            },
            freeBetColor = BetsComponent.externalDependencies.betsContract.freeBetLabelColor,
            isFreeBetAvailable = BetsComponent.externalDependencies.betsContract.isFreeBetAvailable,
            freeBetValidator = FreeBetValidator()
        )
    }
}
