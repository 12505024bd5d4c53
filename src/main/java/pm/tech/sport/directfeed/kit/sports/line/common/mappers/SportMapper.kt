/*
 * Converts sport entities one to one into Sport models, keeping their order.
 */
package pm.tech.sport.directfeed.kit.sports.line.common.mappers

import pm.tech.sport.codegen.SportEntity
import pm.tech.sport.directfeed.kit.sports.line.prematch.entities.Sport

class SportMapper {

    /**
     * The display name comes from the key id, and the sort order and live count are copied as they
     * are.
     */
    fun map(sports: List<SportEntity>): List<Sport> = sports.map {
        Sport(
            key = it.key,
            name = it.key.id,
            sortOrder = it.value.sortOrder,
            liveEventsCount = it.value.liveEventsCount,
        )
    }
}
