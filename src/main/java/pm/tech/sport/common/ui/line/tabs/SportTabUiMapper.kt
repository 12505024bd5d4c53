/*
 * Turns a feed `Sport` into a `SportTabUiModel` by looking up its configured entry by key id for
 * the translated title, tab color and ordinal, and taking the icon URL from the icon provider.
 */
package pm.tech.sport.common.ui.line.tabs

import android.graphics.Color
import com.tordedor.domain.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.directfeed.data.sports.SportIconProvider
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Sport

class SportTabUiMapper(
    private val sportConfigRepository: SportConfigRepository,
    private val sportIconProvider: SportIconProvider,
    private val resourcesRepository: ResourcesRepository
) {

    fun map(sport: Sport): SportTabUiModel {
        val id = sport.key.id
        val sportEntity = sportConfigRepository.getSport(id)
        // A missing translation falls back to a string resource; `Color.parseColor` throws if the
        // configured tab color is not a parseable color string; any nonzero live count, negative
        // included, shows the live marker.
        return SportTabUiModel(
            id,
            sportConfigRepository.getTranslation(sportEntity.id)
                ?: resourcesRepository.getString(R.string.OT),
            sportIconProvider.getSportIconUrl(id),
            Color.parseColor(sportEntity.tabColor),
            sport.liveEventsCount != 0L,
            sportConfigRepository.getIndexOfElement(sportEntity)
        )
    }
}
