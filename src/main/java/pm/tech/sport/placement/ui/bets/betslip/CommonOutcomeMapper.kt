/*
 * Turns a BetOutcome into the row model the bet slip shows. It merges the outcome's own fields
 * with flags and colours from the caller, an event name with start time from
 * OutcomeResultEventNameMapper, an odd model from OutcomeOddUiMapper, and a sport icon URL from
 * SportIconProvider.
 */
package pm.tech.sport.placement.ui.bets.betslip

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.common.oddview.OutcomeOddUiModel
import pm.tech.sport.directfeed.data.sports.SportIconProvider
import pm.tech.sport.history.ui.bets.history.TextUIModel
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers.OutcomeResultEventNameMapper
import pm.tech.sport.placement.ui.bets.model.BetsUIOutcomeModel

class CommonOutcomeMapper(
    private val outcomeEventNameMapper: OutcomeResultEventNameMapper,
    private val outcomeOddUiMapper: OutcomeOddUiMapper,
    private val sportIconProvider: SportIconProvider
) {

    /**
     * The subtitle and odd colours fall back to the title colour. Because required parameters
     * follow the defaulted ones, callers must use named arguments to skip the defaults.
     */
    fun map(
        outcome: BetOutcome,
        isInvalid: Boolean,
        isSportIconVisible: Boolean = true,
        @ColorRes titleTextColor: Int,
        @ColorRes subTitleTextColor: Int = titleTextColor,
        @ColorRes outcomeOddTextColor: Int = titleTextColor,
        @DrawableRes errorDrawableRes: Int?,
        isRemovedOrFrozen: Boolean
    ): BetsUIOutcomeModel {
        return BetsUIOutcomeModel(
            id = outcome.id,
            isFrozen = outcome.isFrozen,
            isInvalid = isInvalid,
            outcomeName = TextUIModel(text = outcome.name),
            marketName = outcome.marketName,
            eventNameWithTime = outcomeEventNameMapper.mapToEventNameWithTime(
                outcome.eventStartTime,
                outcome.eventName
            ),
            outcomeOddUiModel = outcomeOddUiMapper.map(outcome, outcomeOddTextColor),
            errorDrawableRes = errorDrawableRes,
            isErrorDrawableVisible = (outcome.isFrozen || isInvalid) && !outcome.isRemoved && errorDrawableRes != null,
            titleTextColor = titleTextColor,
            subTitleTextColor = subTitleTextColor,
            backgroundColorRes = android.R.color.transparent,
            sportIcon = if (isSportIconVisible) {
                sportIconProvider.getSportIconUrl(outcome.sportKey)
            } else {
                null
            },
            isRemovedOrFrozen = isRemovedOrFrozen
        )
    }
}
