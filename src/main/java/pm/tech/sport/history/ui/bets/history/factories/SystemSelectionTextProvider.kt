/*
 * Returns the fixed localized system label as the selection text, ignoring the bet's items.
 */
package pm.tech.sport.history.ui.bets.history.factories

import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository

class SystemSelectionTextProvider(private val resourcesRepository: ResourcesRepository) :
    SelectionTextProvider {

    override fun provideText(): String {
        return resourcesRepository.getString(R.string.system)
    }
}
