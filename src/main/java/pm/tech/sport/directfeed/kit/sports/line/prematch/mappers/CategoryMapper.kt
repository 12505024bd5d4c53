/*
 * Converts category entities into Category models and can attach each category's own tournaments,
 * filtered and sorted. The public list method passes every entity, in input order, to the private
 * single-entity map, with the same tournament list each time.
 */
package pm.tech.sport.directfeed.kit.sports.line.prematch.mappers

import pm.tech.sport.codegen.CategoryEntity
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.codegen.TournamentEntity
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Category
import pm.tech.sport.tools.DebugMode
import java.util.Locale

class CategoryMapper {

    /**
     * In debug mode the sortOrder is appended to the name, so sortOrder 3 gives "Name (3)".
     * Tournaments are kept where categoryId equals the key's id and are sorted by sortOrder, then
     * by the name uppercased in the default locale. A null tournament list leaves tournaments
     * null.
     */
    private fun map(source: CategoryEntity, tournaments: List<TournamentEntity>? = null): Category {
        return Category(
            key = source.key,
            name = source.value.name + if (DebugMode.isDebug()) {
                " (${source.value.sortOrder})"
            } else {
                ""
            },
            position = source.value.sortOrder,
            eventCount = source.value.prematchEventsCount,
            countryCode = source.value.code,
            sportKey = SportKey(source.value.sportId),
            tournaments = tournaments?.filter { it.value.categoryId == source.key.id }
                ?.sortedWith(
                    compareBy(
                        { it.value.sortOrder },
                        { it.value.name.uppercase(Locale.getDefault()) }
                    )
                )
        )
    }

    /**
     * The output has the same size and order as the input, and an empty input gives an empty list.
     */
    fun map(categories: List<CategoryEntity>, tournaments: List<TournamentEntity>? = null): List<Category> {
        val result = ArrayList<Category>(categories.size)
        categories.forEach {
            result.add(map(it, tournaments))
        }
        return result
    }
}
