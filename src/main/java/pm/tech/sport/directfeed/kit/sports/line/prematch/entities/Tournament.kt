/*
 * Tournament data that links a tournament to its category, keeping the sport key as a string.
 */
package pm.tech.sport.directfeed.kit.sports.line.prematch.entities

import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.TournamentKey

data class Tournament(
    val key: TournamentKey,
    val name: String,
    val position: Long,
    val sportKey: String,
    val categoryId: CategoryKey
)
