/*
 * Holds one category's tournament event groups, plus its name, optional code and sort order.
 */
package pm.tech.sport.directfeed.kit.sports.line

import pm.tech.sport.codegen.CategoryKey

data class CategoryEvents(
    val key: CategoryKey,
    val name: String,
    val categoryCode: String?,
    val sortOrder: Long,
    val tournamentEvents: List<TournamentEvents>,
)
