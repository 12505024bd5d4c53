/*
 * Builds sport overview UI models from sport config, icon provider and string resources. The key
 * and list overloads both funnel into the id-based map.
 */
package pm.tech.sport.dfapi.data.sports

import android.graphics.Color

import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportOverviewUiModel
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.dfapi.data.R
import pm.tech.sport.directfeed.data.sports.SportIconProvider

class SportModelMapper(
    private val sportConfigRepository: SportConfigRepository,
    private val sportIconProvider: SportIconProvider,
    private val resourcesRepository: ResourcesRepository
) {
    fun map(sportKey: SportKey): SportOverviewUiModel =
        map(sportKey.id)

    fun map(sportId: String): SportOverviewUiModel {
        val sport = sportConfigRepository.getSport(sportId)

        // Falls back to the R.string.OT resource when the sport has no translation.
        val title = sportConfigRepository.getTranslation(sportId) ?: resourcesRepository.getString(R.string.OT)

        return SportOverviewUiModel(
            sportId,
            title,
            sportIconProvider.getSportIconUrl(sportId),
            Color.parseColor(sport.color),
            Color.parseColor(sport.tabColor),
            sportConfigRepository.getIndexOfElement(sport)
        )
    }

    /**
     * Keeps input order; one failing sport aborts the whole list.
     */
    fun map(sportKeys: List<SportKey>): List<SportOverviewUiModel> =
        sportKeys.map { map(it) }
}
