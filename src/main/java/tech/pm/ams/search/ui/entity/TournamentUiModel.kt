/*
 * A tournament header row wrapping the tournament's overview display model.
 */
package tech.pm.ams.search.ui.entity

import pm.tech.sport.common.ui.line.events.models.TournamentOverviewUiModel

data class TournamentUiModel(
    val tournamentOverviewUiModel: TournamentOverviewUiModel,
) : SearchItemUiModel()
