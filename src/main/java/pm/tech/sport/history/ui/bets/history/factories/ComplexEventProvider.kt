/*
 * Builds the event label for a multi-item bet: the first item's event name, a space, then the
 * localized "more" string filled in with the count of the other items.
 */
package pm.tech.sport.history.ui.bets.history.factories

import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.history.history.BetItem

class ComplexEventProvider(
        private val firstBetItem: BetItem,
        private val betItemsCount: Int,
        private val resourcesRepository: ResourcesRepository
) : EventNameProvider {

    override fun provideText(): String {
        val stringBuilder = StringBuilder()
        firstBetItem.eventName?.let { stringBuilder.append(it) }
        // The space is added even when the event name is null, so the text then starts with it.
        stringBuilder.append(' ')
        // Count of the remaining bet items besides the first one
        stringBuilder.append(String.format(resourcesRepository.getString(R.string.more_bet), betItemsCount - 1))
        return stringBuilder.toString()
    }
}
