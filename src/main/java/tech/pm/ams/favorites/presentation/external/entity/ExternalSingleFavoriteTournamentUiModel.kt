/*
 * Pairs a tournament favorite model with the tournament name passed along on favorite clicks.
 */
package tech.pm.ams.favorites.presentation.external.entity

import tech.pm.ams.favorites.domain.providers.entity.SingleTournamentFavoriteUiModel

data class ExternalSingleFavoriteTournamentUiModel(
    val tournamentFavoriteUiModel: SingleTournamentFavoriteUiModel,
    val tournamentName: String,
)
