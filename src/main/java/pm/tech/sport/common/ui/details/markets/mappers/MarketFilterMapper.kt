/*
 * Builds the filter tabs for a sport stage, keeping a requested filter id only if the stage config
 * has a tab with that id and a translation exists for it.
 */
package pm.tech.sport.common.ui.details.markets.mappers

import pm.tech.sport.common.ui.details.markets.filters.FilterUiModel
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.settings.config.markets.SportStageFilters

class MarketFilterMapper(
    private val sportConfigRepository: SportConfigRepository
) {

    fun map(
        sportStageFilters: SportStageFilters?,
        filters: List<String>
    ): List<FilterUiModel> {

        // A null stage config or null tabs gives an empty list.
        val stageFiltersTabs = sportStageFilters?.tabs ?: return emptyList()

        // The output follows the order of filters, not of the config tabs, and a repeated id
        // yields a repeated model.
        return filters.mapNotNull { filterId ->

            val tabFilterId = stageFiltersTabs.firstOrNull { it.id == filterId }

            tabFilterId?.run {
                sportConfigRepository.getTranslation(id)?.let { FilterUiModel(filterId, it) }
            }
        }
    }
}
