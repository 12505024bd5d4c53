/*
 * Turns a category node and its child nodes into a CategoryEvents value. The parent must be a
 * CategoryEntity, and its fields build a LineCategory tagged with the given sport key. Each child
 * is then passed, with that LineCategory, to TournamentEventsMapper.
 */
package pm.tech.sport.directfeed.kit.sports.line.common.mappers

import pm.tech.sport.codegen.CategoryEntity
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.dfschema.api.DirectFeedEntity
import pm.tech.sport.directfeed.kit.sports.line.CategoryEvents
import pm.tech.sport.directfeed.kit.sports.line.common.LineCategory

internal class CategoryEventsMapper(
  private val tournamentEventsMapper: TournamentEventsMapper,
) {
  fun map(fromCategoryToMarkets: FromParentToChildren, sportKey: SportKey): CategoryEvents {
    // Throws IllegalArgumentException when the parent is not a CategoryEntity, including when it
    // is null.
    val categoryEntity = requireNotNull(fromCategoryToMarkets.parent as? CategoryEntity)
    val categoryKey = categoryEntity.key
    val categoryName = categoryEntity.value.name
    val categoryCode = categoryEntity.value.code
    val categorySortOrder = categoryEntity.value.sortOrder
    val lineCategory =
      LineCategory(
        categoryKey,
        categoryName,
        sportKey,
        categoryCode,
        categorySortOrder,
      )

    // The child order is kept, so tournaments come out in the order the tree lists them.
    val tournamentEvents = fromCategoryToMarkets.children.map() {
      tournamentEventsMapper.map(it, lineCategory)
    }
    return CategoryEvents(
      key = categoryKey,
      name = categoryName,
      categoryCode = categoryCode,
      sortOrder = categorySortOrder,
      tournamentEvents = tournamentEvents,
    )
  }
}
