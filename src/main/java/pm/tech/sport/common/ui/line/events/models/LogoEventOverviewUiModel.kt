/*
 * Groups one event's display state into an immutable value whose equality covers every field; the
 * teams and outcomes count may be null, and everything else is required.
 */
package pm.tech.sport.common.ui.line.events.models

import pm.tech.sport.codegen.EventKey
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem

/**
 * Only key is visible outside the module; all other fields are internal.
 */
data class LogoEventOverviewUiModel(
    override val key: EventKey,
    internal val stage: Long,
    internal val eventTimeOverview: EventTimeOverview,
    internal val firstTeamUiModel: TeamUiModel?,
    internal val secondTeamUiModel: TeamUiModel?,
    internal val outcomes: OutcomesUiModel,
    internal val miniScoreboardUiModel: MiniScoreboardUiModel,
    internal val infoIconsUiModel: InfoIconsUiModel,
    internal val outcomesCountUiModel: OutcomesCountUiModel?,
    internal val externalFavoriteItem: ExternalFavoriteItem,
    internal val isFavoriteSelect: Boolean
) : EventOverviewUiModel()
