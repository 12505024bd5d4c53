/*
 * Immutable data class bundling one event's line type, sport, stage, participants, statistics,
 * score data and favourite flag; equality and copy cover all eleven constructor fields, and
 * regulation is the only nullable one.
 */
package pm.tech.sport.directfeed.kit.sports.details.entities

import pm.tech.sport.codegen.SportKey
import pm.tech.sport.config.settings.config.markets.SportEntity
import pm.tech.sport.config.settings.config.scores.StatisticsInfo
import pm.tech.sport.dfapi.api.entities.LineType

data class EventDetails(
    val lineType: LineType,
    val sport: SportEntity,
    val stage: Long,
    val sportKey: SportKey,
    val participants: Participants,
    val statistics: List<StatisticsInfo>,

    val eventData: EventData,
    val championshipName: String,
    val scoreData: ScoreData,
    val isFavorite: Boolean,
    val regulation: String?
)
