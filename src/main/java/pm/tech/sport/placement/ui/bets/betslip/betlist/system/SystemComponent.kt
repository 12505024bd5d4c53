/*
 * Creates the SystemViewModel for this view component. It passes the view model shared objects
 * read from BetsComponent, such as storages, repositories, the data update publisher and bets
 * contract settings. It also passes mappers and calculators that are built new on each call.
 * createViewModel assembles the view model in one constructor call: the SystemMapper comes from
 * createMapper, while the result, analytics and free bet item mappers are built inline. Both
 * functions suspend, so createViewModel must run in a coroutine because it awaits createMapper.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.system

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
import pm.tech.sport.placement.domain.MaxPossibleCoefficientCalculator
import pm.tech.sport.placement.ui.bets.betslip.CommonOutcomeMapper
import pm.tech.sport.placement.ui.bets.betslip.OutcomeOddUiMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.HelperTextMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.OutcomeResultEventNameMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.SingleOutcomeResultMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.TaxUiMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.ComplexBetValidator
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.mappers.SystemMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.mappers.SystemOddCalculator
import pm.tech.sport.placement.ui.bets.betslip.betlist.system.mappers.SystemResultMapper
import pm.tech.sport.placement.ui.bets.common.FreeBetValidator

@PmComponent(shouldBeInternal = true)
class SystemComponent : ViewComponent<SystemViewModel>() {

    /**
     * Returns a new SystemViewModel bound to the given lifecycle; every dependency and bets
     * contract value is read when this function runs.
     */
    override suspend fun createViewModel(
        lifecycle: Lifecycle
    ): SystemViewModel {
        // SystemOddCalculator is built here and again in createMapper, so the view model and its
        // mapper each hold their own calculator and MaxPossibleCoefficientCalculator; a change to
        // how one is constructed must be repeated in the other.
        return SystemViewModel(
            lifecycle = lifecycle,
            outcomesCenter = BetsComponent.internal.outcomesCenter(),
            sportContract = BetsComponent.externalDependencies.betsContract,
            outcomeMapper = OutcomeMapper(),
            systemOddCalculator = SystemOddCalculator(MaxPossibleCoefficientCalculator()),
            systemMapper = createMapper(),
            outcomeAggregator = BetsComponent.internal.placeBetApiComponent.outcomeAggregator(),
            oddChangePolicyStorage = BetsComponent.internal.placeBetApiComponent.oddChangePolicyStorage,
            betSumStorage = BetsComponent.betSumStorage,
            systemResultMapper = BetsComponent.run {
                // Inside BetsComponent.run, resourcesRepository, oddFormatter, internal and
                // externalDependencies resolve as BetsComponent members, which is why they appear
                // unqualified here and in the other run blocks.
                SystemResultMapper(
                    currency = externalDependencies.betsContract.currency,
                    resourcesRepository = resourcesRepository,
                    singleOutcomeResultMapper = SingleOutcomeResultMapper(
                        outcomeRepository = internal.outcomeRepository(),
                        sportIconProvider = SportIconProvider(externalDependencies.betsContract.host),
                        oddFormatter = oddFormatter
                    ),
                    freeBetColor = externalDependencies.betsContract.freeBetLabelColor,
                    oddFormatter = oddFormatter
                )
            },
            betAnalyticsModelMapper = BetsComponent.run {
                // The analytics mapper takes only the outcome repository; outcomeRepository() is
                // called separately for this mapper, the single outcome result mapper and the view
                // model itself.
                BetAnalyticsModelMapper(internal.outcomeRepository())
            },
            dataUpdatePublisher = BetsComponent.dataUpdatePublisher,
            userBetsAnalyticsEventManager = BetsComponent.internal.userBetsAnalyticsEventManager,
            outcomeRepository = BetsComponent.internal.outcomeRepository(),
            betslipSelectedFreeBetStorage = BetsComponent.internal.betslipSelectedFreeBetStorage,
            freeBetRepository = BetsComponent.internal.freeBetApiComponent.freeBetRepository,
            placeFreeBetRepository = BetsComponent.internal.freeBetApiComponent.placeFreeBetRepository,
            freeBetItemUIMapper = BetsComponent.run {
                // createMapper builds a second FreeBetItemMapper with the same arguments, written
                // with explicit BetsComponent prefixes, so the view model and SystemMapper never
                // share one instance; keep both argument lists in step when either changes.
                FreeBetItemMapper(
                    resourcesRepository = resourcesRepository,
                    oddFormatter = oddFormatter,
                    freeBetTimeMapper = FreeBetTimeMapper(
                        resourcesRepository = resourcesRepository
                    ),
                    sportModelMapper = SportModelMapper(
                        sportConfigRepository = internal.sportConfigRepository(),
                        sportIconProvider = SportIconProvider(externalDependencies.betsContract.host),
                        resourcesRepository = resourcesRepository
                    ),
                    currency = externalDependencies.betsContract.currency
                )
            },
            isFreeBetAvailable = BetsComponent.externalDependencies.betsContract.isFreeBetAvailable,
            systemSizeStorage = BetsComponent.systemSizeStorage
        )
    }

    /**
     * Assembles the SystemMapper from formatter, tax, validator, gold bet, outcome and free bet
     * parts; it is private and called only from createViewModel, and each call builds a new set of
     * mappers.
     */
    private suspend fun createMapper(): SystemMapper {
        return SystemMapper(
            resourcesRepository = BetsComponent.resourcesRepository,
            oddFormatter = BetsComponent.oddFormatter,
            taxUiMapper = TaxUiMapper(
                betTax = BetsComponent.externalDependencies.betsContract.tax,
                resourcesRepository = BetsComponent.resourcesRepository
            ),
            complexBetValidator = ComplexBetValidator(),
            helperTextMapper = HelperTextMapper(BetsComponent.resourcesRepository),
            systemOddCalculator = SystemOddCalculator(MaxPossibleCoefficientCalculator()),
            goldBetUiMapper = BetsComponent.run {
                // GoldBetUiMapper receives the whole bets contract and also its isGoldBetAvailable
                // and goldBetValue, each read once here at construction.
                GoldBetUiMapper(
                    isGoldBetAvailable = externalDependencies.betsContract.isGoldBetAvailable,
                    resourcesRepository = resourcesRepository,
                    betsContract = externalDependencies.betsContract,
                    goldBetValue = externalDependencies.betsContract.goldBetValue
                )
            },
            commonOutcomeMapper = BetsComponent.run {
                // CommonOutcomeMapper takes its three collaborators by position, so their order
                // must match its constructor: the event name mapper, then the odd UI mapper, then
                // the sport icon provider.
                CommonOutcomeMapper(
                    OutcomeResultEventNameMapper(),
                    OutcomeOddUiMapper(oddFormatter),
                    SportIconProvider(externalDependencies.betsContract.host)
                )
            },
            freeBetItemUIMapper = FreeBetItemMapper(
                resourcesRepository = BetsComponent.resourcesRepository,
                oddFormatter = BetsComponent.oddFormatter,
                freeBetTimeMapper = FreeBetTimeMapper(
                    resourcesRepository = BetsComponent.resourcesRepository
                ),
                sportModelMapper = SportModelMapper(
                    sportConfigRepository = BetsComponent.internal.sportConfigRepository(),
                    sportIconProvider = SportIconProvider(BetsComponent.externalDependencies.betsContract.host),
                    resourcesRepository = BetsComponent.resourcesRepository
                ),
                currency = BetsComponent.externalDependencies.betsContract.currency
            ),
            freeBetColor = BetsComponent.externalDependencies.betsContract.freeBetLabelColor,
            isFreeBetAvailable = BetsComponent.externalDependencies.betsContract.isFreeBetAvailable,
            freeBetValidator = FreeBetValidator()
        )
    }


}
