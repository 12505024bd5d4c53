/*
 * Turns top express data and the list of currently available bet outcomes into one flat list of UI
 * rows. map sends each express through getValidOutcomes, which looks up every express outcome
 * among the available ones by building an OutcomeQuery, and drops the express unless all of its
 * outcomes are found. Each express that survives is expanded into a header, its outcome rows each
 * followed by a divider, an overall coefficient row and an add-to-betslip button. Rank titles and
 * button positions count only the surviving expresses.
 */
package pm.tech.sport.topexpress.ui.mappers

import org.threeten.bp.ZoneId
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.dfapi.api.entities.SelectionKey
import pm.tech.sport.placement.ui.bets.betslip.CommonOutcomeMapper
import pm.tech.sport.placement.ui.bets.betslip.betlist.parlay.mappers.ParlayOddCalculator
import pm.tech.sport.placement.ui.bets.quickbet.view.PlaceBetButtonUiModel
import pm.tech.sport.topexpress.R
import pm.tech.sport.topexpress.api.TopExpressData
import pm.tech.sport.topexpress.api.TopExpressOutcome

class TopExpressMapper(
    private val commonOutcomeMapper: CommonOutcomeMapper,
    private val resourcesRepository: ResourcesRepository,
    private val parlayOddCalculator: ParlayOddCalculator,
    private val oddFormatter: OddFormatter
) {

    fun map(
        outcomes: List<BetOutcome>,
        topExpresses: List<TopExpressData>
    ): List<TopExpressUiModel> {
        // Each express with n outcomes yields 2n + 3 rows, so three outcomes give 9 rows. The
        // header rank is 1-based and the button position is 0-based. If the first of two expresses
        // is dropped, the second gets title rank 1 and position 0.
        return topExpresses
            .mapNotNull { getValidOutcomes(it, outcomes) }
            .flatMapIndexed { index, express ->
                listOf(
                    getTopExpressHeader(index + 1, express.topExpress)
                ) + express.outcomes.flatMap { listOf(it, TopExpressUiModel.Divider) } + listOf(
                    TopExpressUiModel.OverallCoefficient(
                        overallCoefficient = express.totalOdds
                    ),
                    buildAddToBetSlipButton(express.betOutcomes, index.toLong())
                )
            }
    }

    private fun buildAddToBetSlipButton(
        outcomes: List<BetOutcome>,
        position: Long
    ) = TopExpressUiModel.AddToBetSlipButton(
        outcomes = outcomes.map {
            // Every outcome in the button is stamped with TOP_EXPRESS as its bet place.
            mapToOutcomeItem(it, OutcomeNavigationPlace.TOP_EXPRESS)
        },
        uiModel = PlaceBetButtonUiModel(
            placeButtonTitle = resourcesRepository.getString(R.string.sport_betslip_add_to_betslip),
            subTitleText = "",
            isSubTitleVisible = false,
            isEnable = true
        ),
        position = position
    )

    /**
     * The comparison is strict. At 51 bets the header gets a plural bet-count subtitle, while at
     * exactly 50 it falls back to a title-only header.
     */
    private fun getTopExpressHeader(
        index: Int,
        express: TopExpressData
    ) = if (express.betsCount > MIN_VISIBLE_BET_COUNT) {
        TopExpressUiModel.HeaderWithBetCount(
            title = resourcesRepository.getString(R.string.top_express_rang, index),
            subTitle = resourcesRepository.getPlurals(
                R.plurals.top_express_bet_count,
                express.betsCount
            )
        )
    } else {
        TopExpressUiModel.SimpleHeader(
            title = resourcesRepository.getString(R.string.top_express_rang, index)
        )
    }

    private fun getValidOutcomes(
        express: TopExpressData,
        outcomes: List<BetOutcome>
    ): ValidTopExpress? {
        // Matching is by OutcomeQuery equality and takes the first available outcome found. The
        // result keeps the express's own outcome order, so outcomes and betOutcomes in
        // ValidTopExpress stay parallel.
        val validOutcome = express.outcomes
            .mapNotNull { outcomeKey ->
                outcomes.firstOrNull { it.outcomeQuery == mapToSelectionKey(outcomeKey) }
            }

        // An express is shown only when every one of its outcomes is available
        return if (validOutcome.size == express.outcomes.size) {
            // The colours are fixed, and the invalid and removed-or-frozen flags are always false
            // here, whatever the matched outcome's own isFrozen or isRemoved values are.
            val commonList = validOutcome.map {
                commonOutcomeMapper.map(
                    outcome = it,
                    isInvalid = false,
                    titleTextColor = R.color.textColorBlack,
                    subTitleTextColor = R.color.textColorGrey,
                    errorDrawableRes = null,
                    isRemovedOrFrozen = false
                )
            }

            val outcomes = commonList.map { TopExpressUiModel.Outcome(it) }
            // The total is the calculator's combined odd over the matched outcomes' odds,
            // formatted to a string once per express.
            ValidTopExpress(
                topExpress = express,
                outcomes = outcomes,
                betOutcomes = validOutcome,
                totalOdds = oddFormatter.map(
                    parlayOddCalculator.getTotalOdd(validOutcome.map { it.odd })
                )
            )
        } else {
            null
        }
    }

    /**
     * As in mapToSingleOutcomeKey, a null eventId becomes an empty string. The selection key is
     * compared in its toString form: marketValues goes to marketItemParams and resultKind goes to
     * marketTradingType.
     */
    private fun mapToSelectionKey(outcome: TopExpressOutcome): OutcomeQuery {
        return OutcomeQuery(
            eventId = outcome.eventId ?: "",
            selectionKey = SelectionKey(
                marketType = outcome.marketType,
                marketItemParams = outcome.marketValues,
                marketPeriod = outcome.period,
                marketTradingType = outcome.resultKind,
                outcomeType = outcome.outcomeType,
                outcomeValues = outcome.outcomeValues,
                marketSubPeriod = outcome.subPeriod
            ).toString()
        )
    }

    /**
     * A null lineType becomes an empty string and a null subPeriod becomes -1. The start time is
     * turned into epoch seconds using the system default zone's offset at that same local time, so
     * the result depends on the device's zone rules.
     */
    fun mapToOutcomeItem(
        betOutcome: BetOutcome,
        changeFrom: OutcomeNavigationPlace
    ) = OutcomeItem(
        eventId = betOutcome.eventId,
        lineType = betOutcome.lineType?.toString() ?: "",
        betPlace = changeFrom.name,
        tradingType = betOutcome.selectionKey.marketTradingType,
        marketType = betOutcome.selectionKey.marketType,
        period = betOutcome.selectionKey.marketPeriod,
        subPeriod = betOutcome.selectionKey.marketSubPeriod ?: -1,
        marketItemValues = betOutcome.selectionKey.marketItemParams,
        outcomeType = betOutcome.selectionKey.outcomeType,
        outcomeValues = betOutcome.selectionKey.outcomeValues,
        sportKey = betOutcome.sportKey,
        marketLineItemId = betOutcome.marketItemLineId,
        eventName = betOutcome.eventName,
        eventStartTime = betOutcome.eventStartTime
            .toEpochSecond(ZoneId.systemDefault().rules.getOffset(betOutcome.eventStartTime)),
        isFrozen = betOutcome.isFrozen,
        isRemoved = betOutcome.isRemoved,
        odd = betOutcome.odd,
        outcomeName = betOutcome.name,
        marketName = betOutcome.marketName,
        outcomeId = betOutcome.outcomeQuery.toId()
    )

    /**
     * outcomes and betOutcomes share an order, and both are as long as topExpress.outcomes.
     */
    data class ValidTopExpress(
        val topExpress: TopExpressData,
        val outcomes: List<TopExpressUiModel.Outcome>,
        val betOutcomes: List<BetOutcome>,
        val totalOdds: String
    )

    companion object {
        private const val MIN_VISIBLE_BET_COUNT = 50
    }
}
