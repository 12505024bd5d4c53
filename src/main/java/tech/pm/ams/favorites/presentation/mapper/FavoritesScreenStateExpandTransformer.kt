/*
 * Applies the set of expanded categories to a successful favorites list and builds a new list
 * instead of editing the given one. Null and non-success states pass through unchanged.
 */
package tech.pm.ams.favorites.presentation.mapper

import com.tordedor.pmcommon.ui.ErrorUIModel
import com.tordedor.pmcommon.ui.ScreenState
import javax.inject.Inject
import pm.tech.sport.codegen.CategoryKey
import tech.pm.ams.favorites.presentation.entity.CategoryHeaderUiModel
import tech.pm.ams.favorites.presentation.entity.EmptyFavoritesUiModel
import tech.pm.ams.favorites.presentation.entity.EventWrapperUiModel
import tech.pm.ams.favorites.presentation.entity.TournamentHeaderUiModel
import tech.pm.ams.personalization.domain.entity.PersonalContentModel

class FavoritesScreenStateExpandTransformer @Inject constructor() {

    /**
     * Rebuilds a successful state, keeping Tournament and Event list items only for
     * categories whose [CategoryKey] is in [expandList], and marks category headers
     * as expanded accordingly.
     */
    fun transform(
        screenState: ScreenState<List<Any>, ErrorUIModel>?,
        expandList: List<CategoryKey>?
    ): ScreenState<List<Any>, ErrorUIModel>? {
        return if (screenState is ScreenState.Success) {
            // A null expandList counts as nothing expanded, which leaves only headers, empty
            // placeholders and personal items. Kept events are unwrapped to their overview models.
            val state = screenState.data.mapNotNull {
                // Headers are copied, so setting expanded below changes new instances and not the
                // headers in the incoming state. Unknown item types are dropped.
                when (it) {
                    is CategoryHeaderUiModel -> it.copy()
                    is EmptyFavoritesUiModel, is PersonalContentModel -> it
                    is TournamentHeaderUiModel -> if (expandList?.contains(it.categoryKey) == true) it else null
                    is EventWrapperUiModel -> if (expandList?.contains(it.categoryKey) == true) it.eventOverviewUiModel else null
                    else -> null
                }
            }
            // This runs after filtering and on the copies, so every header in the output carries
            // the current expand flag.
            state
                .filterIsInstance<CategoryHeaderUiModel>()
                .forEach { it.expanded = expandList?.contains(it.categoryKey) == true }
            ScreenState.Success(state)
        } else {
            screenState
        }
    }
}
