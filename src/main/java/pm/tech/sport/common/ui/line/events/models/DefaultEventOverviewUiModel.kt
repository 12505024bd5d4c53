/*
 * Bundles what one event overview needs: stage, timing, two optional teams, outcomes, mini
 * scoreboard, info icons, favourite state and an optional outcomes count. As a data class, its
 * equality compares every field.
 */
package pm.tech.sport.common.ui.line.events.models

import pm.tech.sport.codegen.EventKey
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem

data class DefaultEventOverviewUiModel(
    override val key: EventKey,

    internal val stage: Long,
    internal val eventTimeOverview: EventTimeOverview,

    internal val firstTeamUiModel: TeamUiModel?,
    internal val secondTeamUiModel: TeamUiModel?,

    internal val outcomes: OutcomesUiModel,

    internal val miniScoreboardUiModel: MiniScoreboardUiModel,
    internal val infoIconsUiModel: InfoIconsUiModel,

    internal val isFavoriteSelect: Boolean,
    internal val externalFavoriteItem: ExternalFavoriteItem,
    internal val outcomesCountUiModel: OutcomesCountUiModel?
) : EventOverviewUiModel()
