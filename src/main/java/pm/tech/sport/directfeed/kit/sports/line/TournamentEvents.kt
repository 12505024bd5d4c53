/*
 * Innermost grouping, holding a tournament's key, name, sort order and list of LineEvent items.
 */
package pm.tech.sport.directfeed.kit.sports.line

import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

data class TournamentEvents(
    val key: TournamentKey,
    val name: String,
    val events: List<LineEvent>,
    val sortOrder: Long,
)
