/*
 * Turns one bet selection (BetItem) into the BetsUIOutcomeModel row shown in bet history.
 * mapToModelOutcome is the only public method. It combines the injected odd, date, sport-icon and
 * score mappers with the private BetState extensions below, which choose the strike-through,
 * colours and status marker. A cashed-out bet replaces the state-based marker and greys the
 * outcome title and odd.
 */
package pm.tech.sport.history.ui.bets.history.mappers

import android.graphics.Paint
import pm.tech.sport.bets.R
import pm.tech.sport.common.formatter.DateFormatter
import pm.tech.sport.common.formatter.OddFormatter
import pm.tech.sport.history.history.BetItem
import pm.tech.sport.history.history.repositories.BetState
import pm.tech.sport.history.history.repositories.BetState.ALL
import pm.tech.sport.history.history.repositories.BetState.LOST
import pm.tech.sport.history.history.repositories.BetState.NON_CALCULATED
import pm.tech.sport.history.history.repositories.BetState.REFUND
import pm.tech.sport.history.history.repositories.BetState.WIN
import pm.tech.sport.history.history.repositories.EventType
import pm.tech.sport.history.ui.bets.history.TextUIModel
import pm.tech.sport.placement.ui.bets.betslip.OutcomeOddUiMapper
import pm.tech.sport.placement.ui.bets.model.BetsUIOutcomeModel

class BetItemOutcomeMapper(
    private val oddFormatter: OddFormatter,
    private val outcomeOddUiMapper: OutcomeOddUiMapper,
    private val dateFormatter: DateFormatter = DateFormatter(),
    private val sportIconMapper: SportIconMapper,
    private val resultsMapper: ResultsMapper,
    private val betsScoreMapper: BetsScoreMapper
) {

    /**
     * isCashouted changes the marker and turns outcomeTitle and odd grey instead of following
     * betState. The odd is formatted once and reused for both odd views.
     */
    fun mapToModelOutcome(item: BetItem, isCashouted: Boolean): BetsUIOutcomeModel {
        return with(item) {
            val oddText = oddFormatter.map(item.odd)
            // Inside with(item), a bare eventName is the raw item.eventName, unlike
            // eventNameWithTime. Market names get a space after each comma, e.g. "Total,Over"
            // becomes "Total, Over", and null becomes an empty string.
            BetsUIOutcomeModel(
                id = null,
                isFrozen = false,
                isInvalid = false,
                outcomeName = TextUIModel(
                    text = item.getBetItemSelectionText(),
                    paintFlag = betState.getPaintFlag()
                ),
                marketName = item.marketName?.replace(",", ", ") ?: "",
                eventId = item.eventId,
                eventNameWithTime = item.getEventName(),
                outcomeOddUiModel = outcomeOddUiMapper.map(oddText, item.odd, betState.getPaintFlag(), R.color.colorPrimary, includePadding = false),
                errorDrawableRes = null,
                isErrorDrawableVisible = false,
                titleTextColor = R.color.textColorBlack,
                subTitleTextColor = R.color.textColorGrey,
                backgroundColorRes = android.R.color.transparent,
                sportIcon = sportIconMapper.mapFromSportKind(item.sportKind),
                marker = if (isCashouted) getIconCashouted(betState) else betState.getIcon(),
                competitorsName = item.competitorsName,
                time = getTime(),
                result = item.result,
                marketTitle = TextUIModel(
                    text = item.marketName?.replace(",", ", ") ?: "",
                    colorRes = R.color.sports_event_grey_text_color
                ),
                outcomeTitle = TextUIModel(
                    text = item.getBetItemSelectionText(),
                    colorRes = if (isCashouted) R.color.sports_event_grey_text_color else betState.getColorOutcome()
                ),
                odd = TextUIModel(
                    text = oddText,
                    colorRes = if (!isCashouted) betState.getColorOutcome() else R.color.sports_event_grey_text_color
                ),
                sportIconModel = sportIconMapper.mapFromSportKindWithColor(item.sportKind),
                eventName = eventName,
                betsScore = betsScoreMapper.getBetsScore(item, resultsMapper.getResultsModels(item)),
                isRemovedOrFrozen = false
            )
        }
    }

    /**
     * Outright bets put the competitor name before the outcome, e.g. "Team A" and "Winner" give
     * "Team A : Winner". A null competitorsName leaves " : Winner".
     */
    private fun BetItem.getBetItemSelectionText() = when (betType) {
        EventType.DEFAULT -> outcomeName
        EventType.OUTRIGHT -> StringBuilder()
            .append(competitorsName ?: "")
            .append(" : ")
            .append(outcomeName)
            .toString()
    }

    /**
     * Only LOST and REFUND are grey; all other states stay black.
     */
    private fun BetState.getColorOutcome() = when (this) {
        WIN -> R.color.textColorBlack
        LOST -> R.color.recipeTextColorGrey
        REFUND -> R.color.recipeTextColorGrey
        NON_CALCULATED, ALL -> R.color.textColorBlack
    }

    /**
     * gameStart is passed to the formatter even when null, while getEventName checks it first.
     */
    private fun BetItem.getTime() = buildString {
        append(dateFormatter.formatWithMonthName(gameStart))
    }

    /**
     * Joins the optional date, the event name and the optional result with " · ", e.g. date D,
     * event E and result "2:1" give "D · E · 2:1".
     */
    private fun BetItem.getEventName() = buildString {
        if (gameStart != null) {
            append(dateFormatter.formatWithMonthName(gameStart))
            append(' ')
            append('\u00b7')
            append(' ')
        }
        append(eventName ?: "")
        if (!result.isNullOrEmpty()) {
            append(' ')
            append('\u00b7')
            append(' ')
            append(result)
        }
    }

    /**
     * NON_CALCULATED and ALL show no marker.
     */
    private fun BetState.getIcon(): Int? = when (this) {
        WIN -> R.drawable.ic_check_circle_succes
        LOST -> R.drawable.ic_check_circle_lost
        REFUND -> R.drawable.ic_refund
        NON_CALCULATED, ALL -> null
    }

    /**
     * A cashed-out bet keeps the success icon only on WIN. Every other state shows the cashout
     * icon.
     */
    private fun getIconCashouted(betState: BetState) = when (betState) {
        WIN -> R.drawable.ic_check_circle_succes
        LOST,
        REFUND,
        NON_CALCULATED,
        ALL -> R.drawable.ic_cashouted
    }

    /**
     * Only LOST text is struck through. The same flag is applied to both the outcome name and the
     * odd.
     */
    private fun BetState.getPaintFlag(): Int = when (this) {
        WIN -> Paint.ANTI_ALIAS_FLAG
        LOST -> Paint.STRIKE_THRU_TEXT_FLAG
        REFUND -> Paint.ANTI_ALIAS_FLAG
        NON_CALCULATED, ALL -> Paint.ANTI_ALIAS_FLAG
    }
}
