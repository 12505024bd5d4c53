/*
 * Picks the favorite button's checked state and width. The collapsed width is used under the same
 * condition on which OutcomesCountMapper shows its count badge; otherwise the full width is used.
 */
package pm.tech.sport.common.ui.line.events.mappers

import com.tordedor.ui.R

import pm.tech.sport.common.ui.line.events.models.FavoriteButtonUiModel
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class FavoriteButtonMapper {

    fun map(event: LineEvent): FavoriteButtonUiModel {
        val sizeRes = if ((event.outcomesCount ?: 0) >= 1 && event.outcomes.isNotEmpty()) {
            R.dimen.favorite_button_collapsed_size
        } else {
            R.dimen.favorite_button_size
        }
        return FavoriteButtonUiModel(
            isChecked = event.isFavorite,
            widthRes = sizeRes,
        )
    }
}
