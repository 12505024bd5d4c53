/*
 * Groups the tournament, category and sport keys for a prematch tournament page; it is
 * Serializable, so it can be written with Java serialization.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.pages

import java.io.Serializable
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.codegen.TournamentKey

data class PrematchTournamentKey(
    val tournamentKey: TournamentKey,
    val categoryKey: CategoryKey,
    val sportKey: SportKey,
) : Serializable
