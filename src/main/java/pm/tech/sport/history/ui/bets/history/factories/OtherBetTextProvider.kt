/*
 * Builds a one-line label for a bet's first item. It joins the start date, event name and result
 * with middle-dot separators and skips any part that is missing.
 */
package pm.tech.sport.history.ui.bets.history.factories

import pm.tech.sport.common.formatter.DateFormatter
import pm.tech.sport.history.history.BetItem

class OtherBetTextProvider(
        private val firstBetItem: BetItem,
        private val dateFormatter: DateFormatter
) : EventNameProvider {

    override fun provideText(): String {
        return buildString {
            // The separator after the date is added only when a start time exists.
            firstBetItem.gameStart?.let {
                append(dateFormatter.format(it))
                append(' ')
                append('·')
                append(' ')
            }

            firstBetItem.eventName?.let {
                append(it)
            }

            // An empty result is treated like null, so no trailing separator appears. For example,
            // date, "A - B" and "2:1" give "<date> · A - B · 2:1".
            if (!firstBetItem.result.isNullOrEmpty()) {
                append(' ')
                append('·')
                append(' ')
                append(firstBetItem.result)
            }
        }
    }
}
