/*
 * Asks the sport config repository for the statistics entries of an event's sport, passing the
 * scoreboard scores, or an empty collection when the event has no scoreboard.
 */
package pm.tech.sport.directfeed.kit.sports.details.mappers

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.settings.config.scores.StatisticsInfo

internal class StatisticsMapper(
    private val sportConfigRepository: SportConfigRepository,
) {

    fun map(event: EventEntity): List<StatisticsInfo> {
        val sportKey = event.value.sport
        return sportConfigRepository.getStatistics(sportKey, event.value.scoreboard?.scores.orEmpty())
    }
}
