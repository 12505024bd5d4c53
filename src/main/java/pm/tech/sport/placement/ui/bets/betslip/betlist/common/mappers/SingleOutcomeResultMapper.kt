/*
 * Turns a successful multi-outcome placement response into single-outcome receipt rows. map walks
 * the response ids, looks each one up in OutcomeRepository and pairs it with the odd at the same
 * index. getInfo then builds a BetsUIOutcomeModel with a fixed non-error display state, the
 * formatted odd, the time-prefixed event name from OutcomeResultEventNameMapper and the sport icon
 * URL.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers

import pm.tech.sport.bets.R
import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.common.oddview.OutcomeOddUiModel
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.directfeed.data.sports.SportIconProvider
import pm.tech.sport.history.ui.bets.history.TextUIModel
import pm.tech.sport.placement.data.rest.pojo.PlaceBetMultipleOutcomesSuccess
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.BetslipItemUiModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.PlaceBetInfo
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.ReceiptUiModel
import pm.tech.sport.placement.ui.bets.model.BetsUIOutcomeModel

class SingleOutcomeResultMapper(
  private val outcomeRepository: OutcomeRepository,
  private val outcomeEventNameMapper: OutcomeResultEventNameMapper = OutcomeResultEventNameMapper(),
  private val sportIconProvider: SportIconProvider,
  private val oddFormatter: OddFormatter
) {

  /**
   * Ids whose outcome is not in the repository are dropped silently, so the result can be shorter
   * than ids. The index still comes from the full list, which keeps the odds aligned: for ids
   * [5,7,9] with 7 missing, the rows use odds[0] and odds[2]. odds must hold at least as many
   * entries as ids, or the indexing throws.
   */
  fun map(response: PlaceBetMultipleOutcomesSuccess): List<ReceiptUiModel.SingleOutcome> {

    // odds are matched to ids by position
    return response.ids.mapIndexedNotNull { index, outcomeNum ->
      outcomeRepository.getOutcome(outcomeNum)?.let { outcome ->
        ReceiptUiModel.SingleOutcome(
          PlaceBetInfo.SingleBet(getInfo(outcome, outcomeNum, response.odds[index]))
        )
      }
    }
  }

  /**
   * The row is for an already placed bet, so the frozen, invalid and removed flags are all false.
   * The odd shown is the one from the response, not a value read from the OutcomeItem. The
   * OutcomeQuery is keyed by the id as text with an empty second argument.
   */
  private fun getInfo(
    outcome: OutcomeItem,
    id: Long,
    odd: Double
  ): BetslipItemUiModel.Outcome {
    // Receipt items always use black text, grey secondary text and no drawable, with the sport
    // icon URL for the outcome's sport key.
    val betsUIOutcomeModel = BetsUIOutcomeModel(
      id = id,
      isFrozen = false,
      isInvalid = false,
      outcomeName = TextUIModel(text = outcome.outcomeName),
      marketName = outcome.marketName,
      eventNameWithTime = outcomeEventNameMapper.mapToEventNameWithTime(outcome),
      outcomeOddUiModel = OutcomeOddUiModel(
        oddText = oddFormatter.map(odd),
        oddValue = odd,
        outcomeQuery = OutcomeQuery(id.toString(), ""),
        textColor = R.color.textColorBlack
      ),
      errorDrawableRes = null,
      isErrorDrawableVisible = false,
      titleTextColor = R.color.textColorBlack,
      subTitleTextColor = R.color.textColorGrey,
      backgroundColorRes = android.R.color.transparent,
      sportIcon = sportIconProvider.getSportIconUrl(outcome.sportKey),
      isRemovedOrFrozen = false
    )
    return BetslipItemUiModel.Outcome(betsUIOutcomeModel)
  }
}
