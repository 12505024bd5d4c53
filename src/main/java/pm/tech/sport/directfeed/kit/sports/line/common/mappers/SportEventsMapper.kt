/*
 * Builds a SportEvents group from a sport-rooted tree, passing each child subtree together with
 * the sport's key to CategoryEventsMapper.
 */
package pm.tech.sport.directfeed.kit.sports.line.common.mappers

import pm.tech.sport.codegen.SportEntity
import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.directfeed.kit.sports.line.SportEvents

class SportEventsMapper internal constructor(
    private val categoryEventsMapper: CategoryEventsMapper,
) {

    fun map(fromSportToMarkets: FromParentToChildren): SportEvents {
        // Throws IllegalArgumentException unless the root is a SportEntity, so callers must pass a
        // sport-level tree.
        val sport = requireNotNull(fromSportToMarkets.parent as? SportEntity)
        return SportEvents(
            key = sport.key,
            categoryEvents = fromSportToMarkets.children.map { categoryEventsMapper.map(it, sport.key) },
        )
    }
}
