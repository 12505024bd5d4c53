/*
 * Pairs a tournament overview UI model with its category key, so the header is tied to one
 * category.
 */
package tech.pm.ams.favorites.presentation.entity

import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.common.ui.line.events.models.TournamentOverviewUiModel

data class TournamentHeaderUiModel(
    val categoryKey: CategoryKey,
    val tournamentOverviewUiModel: TournamentOverviewUiModel
)
