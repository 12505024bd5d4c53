/*
 * Category data with its sport, position, event count, optional country code and its tournaments,
 * which may be null.
 */
package pm.tech.sport.directfeed.kit.sports.line.prematch.entities

import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.codegen.TournamentEntity

data class Category(
    val key: CategoryKey,
    val name: String,
    val position: Long,
    val eventCount: Long,
    val countryCode: String?,
    val sportKey: SportKey,
    val tournaments: List<TournamentEntity>?
)
