/*
 * Holds what is needed to show one line event: its sport, participants, outcomes, score and event
 * data, favorite flag, name and type.
 */
package pm.tech.sport.directfeed.kit.sports.line.common

import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.Stage
import pm.tech.sport.codegen.Type
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome
import pm.tech.sport.directfeed.kit.sports.details.entities.EventData
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants
import pm.tech.sport.directfeed.kit.sports.details.entities.ScoreData

/**
 * Category, tournament, regulation and outcomesCount are nullable, so any consumer must handle
 * their absence.
 */
data class LineEvent(
    val key: EventKey,
    val stage: Stage,
    val sport: LineSport,
    val participants: Participants,
    val outcomes: List<Outcome>,
    val scoreData: ScoreData,
    val eventData: EventData,
    val isFavorite: Boolean,
    val name: String,
    val type: Type,
    val category: LineCategory?,
    val tournament: LineTournament?,
    val regulation: String?,
    val outcomesCount: Int?,
)
