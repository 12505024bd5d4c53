/*
 * Returns a fixed localized event label, which the factory uses for system and express bets that
 * have no items.
 */
package pm.tech.sport.history.ui.bets.history.factories

import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository

class EmptyBetItemEventNameProvider(
        private val resourcesRepository: ResourcesRepository
) : EventNameProvider {

    override fun provideText(): String {
        return resourcesRepository.getString(R.string.other_bet)
    }
}
