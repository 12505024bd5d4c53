/*
 * Chooses the icon Uri for an empty search result from an event's stage and sport, falling back to
 * fixed drawables when data is missing and for live events.
 */
package pm.tech.sport.common.ui.details.markets.search

import android.net.Uri
import com.tordedor.ui.R
import pm.tech.sport.codegen.Stage
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.dfapi.data.sports.SportModelMapper

class SportPlaceholderMapper(
    private val sportModelMapper: SportModelMapper,
    private val resourcesRepository: ResourcesRepository
){
    fun map(stage: Stage?, sport: String?): Uri? {
        return  when {
            stage == null && sport == null ->
                resourcesRepository.getUriFromDrawableRes(R.drawable.ic_soccer_tab)

            stage == Stage.LIVE ->
                resourcesRepository.getUriFromDrawableRes(R.drawable.ic_empty_search_result_live)

            else -> {
                // For a non-live event with a sport, the mapped icon URL is parsed. A null sport,
                // an unknown sport or a missing iconUrl falls back to the soccer drawable.
                sport
                    ?.let { sportModelMapper.map(it)?.iconUrl?.let { Uri.parse(it) } }
                    ?: resourcesRepository.getUriFromDrawableRes(R.drawable.ic_soccer_tab)
            }
        }
    }
}
