/*
 * Pairs a tournament key with flags for enabled and favorite state.
 */
package tech.pm.ams.favorites.domain.providers.entity

import pm.tech.sport.codegen.TournamentKey

data class SingleTournamentFavoriteUiModel(
    val tournamentKey: TournamentKey,
    val isEnabled: Boolean,
    val isFavorite: Boolean,
)
