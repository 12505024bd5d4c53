/*
 * Turns the children of a parent-to-children structure into line events that all share the given
 * category and tournament.
 */
package pm.tech.sport.directfeed.kit.sports.line.prematch.mappers

import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.directfeed.kit.sports.line.common.LineCategory
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import pm.tech.sport.directfeed.kit.sports.line.common.LineTournament
import pm.tech.sport.directfeed.kit.sports.line.common.mappers.LineEventMapper

class TournamentEventsMapper internal constructor(
    private val lineEventMapper: LineEventMapper
) {
    fun map(
        fromGameEventsToMarkets: FromParentToChildren,
        category: LineCategory?,
        tournament: LineTournament?
    ): List<LineEvent> {
        // Each child goes through lineEventMapper, and any child it maps to null is dropped. The
        // result can therefore be shorter than the children list, and it keeps the order of the
        // children that remain.
        return fromGameEventsToMarkets.children
            .flatMap {
                val lineEvent = lineEventMapper.map(it, category, tournament)
                if (lineEvent != null) {
                    return@flatMap listOf(lineEvent)
                }
                emptyList()
            }
    }
}
