/*
 * Pairs an event's key with whether that event is marked as favourite.
 */
package pm.tech.sport.common.ui.line.events.models

import pm.tech.sport.codegen.EventKey

internal data class FavoriteEventOverviewUiModel(
    val eventId: EventKey,
    val isFavorite: Boolean
)
