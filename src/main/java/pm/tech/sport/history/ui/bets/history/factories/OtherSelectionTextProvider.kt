/*
 * Uses the bet item's outcome name as the selection text, which may be null.
 */
package pm.tech.sport.history.ui.bets.history.factories

import pm.tech.sport.history.history.BetItem

class OtherSelectionTextProvider(private val betItem: BetItem) : SelectionTextProvider {
    override fun provideText(): String? = betItem.outcomeName
}
