/*
 * Defines the fixed set of actions that line row holders report through one callback: opening
 * event details by key, clicking an outcome, or clicking a favorite.
 */
package pm.tech.sport.common.ui.line.events.holders.actions

import pm.tech.sport.codegen.EventKey
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem

sealed class EventViewHolderAction {
    data class OpenDetailsEvent(val key: EventKey) : EventViewHolderAction()
    data class OutcomeClick(val outcomeQuery: OutcomeQuery) : EventViewHolderAction()
    data class FavoriteClick(val item: ExternalFavoriteItem) : EventViewHolderAction()
}
