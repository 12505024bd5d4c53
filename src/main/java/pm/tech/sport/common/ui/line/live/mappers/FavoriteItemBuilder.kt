/*
 * Turns a line event plus its analytic context (place, selection index, position) into an
 * ExternalFavoriteItem.Event for favorites storage.
 */
package pm.tech.sport.common.ui.line.live.mappers

import org.threeten.bp.ZoneOffset

import pm.tech.sport.directfeed.kit.favorites.storage.ExternalFavoriteItem
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class FavoriteItemBuilder {

  fun map(lineEvent: LineEvent, favoriteData: FavoriteAnalyticData): ExternalFavoriteItem {
    // The start time is converted to epoch seconds at UTC; an event without a start time gets 0L
    // instead of null.
    return ExternalFavoriteItem.Event(
      id = lineEvent.key.id,
      name = lineEvent.name,
      startTime = lineEvent.eventData.startTime?.toEpochSecond(ZoneOffset.UTC) ?: 0L,
      place = favoriteData.place,
      sportId = lineEvent.sport.key,
      selectionIndex = favoriteData.selectionIndex,
      position = favoriteData.position,
    )
  }
}
