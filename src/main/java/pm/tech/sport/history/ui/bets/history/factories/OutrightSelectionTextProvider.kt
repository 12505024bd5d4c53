/*
 * Builds outright selection text by putting the competitor names in front of the outcome name,
 * unless the competitor list is known to be empty.
 */
package pm.tech.sport.history.ui.bets.history.factories

import pm.tech.sport.history.history.BetItem

class OutrightSelectionTextProvider(private val betItem: BetItem) : SelectionTextProvider {
    override fun provideText(): String {
        val stringBuilder = StringBuilder()
        // A null list fails the == true check and takes the prefixed branch.
        return if (betItem.competitorsNameList?.isEmpty() == true) {
            stringBuilder.append(betItem.outcomeName).toString()
        } else {
            stringBuilder.append(betItem.competitorsName).append(" : ").append(betItem.outcomeName).toString()
        }
    }
}
