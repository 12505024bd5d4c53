/*
 * Data class carrying an outright event's display values; only the overridden key is public, other
 * properties are module-internal.
 */
package pm.tech.sport.common.ui.line.events.models

import pm.tech.sport.codegen.EventKey
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem

data class OutrightEventOverviewUiModel(
    override val key: EventKey,
    internal val eventTimeOverviewUiModel: EventTimeOverview,
    internal val title: String,
    internal val stage: Long,
    internal val outcomes: OutcomesUiModel,
    internal val flagUrl: String,
    internal val externalFavoriteItem: ExternalFavoriteItem,
    internal val outcomesCount: Int?,
    internal val isFavoriteSelect: Boolean
) : EventOverviewUiModel()
