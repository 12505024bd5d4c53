package pm.tech.sport.common.ui.line.events.models

import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem

/**
 * Tournament entry in the event overview list, overriding the base key with a TournamentKey.
 */
data class TournamentOverviewUiModel(
    override val key: TournamentKey,
    val title: String,
    val logoUrl: String,
    val isFavorite: Boolean,
    val isFavoriteVisible: Boolean,
    val favoriteModel: ExternalFavoriteItem.Tournament
): EventOverviewUiModel()
