/*
 * Builds the score data shown for one event from the raw scores on its scoreboard. The sport's
 * configured score boards turn those same scores into the overall, first-time and current-point
 * values. Sub-stage and server number are copied straight from the scoreboard.
 */
package pm.tech.sport.directfeed.kit.sports.details.mappers

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.directfeed.kit.sports.details.entities.ScoreData

internal class ScoreDataMapper(
    private val sportConfigRepository: SportConfigRepository
) {

    fun map(eventEntity: EventEntity): ScoreData {
        val sportKey = eventEntity.value.sport
        val sport = sportConfigRepository.getSport(sportKey)
        val scoreBoards = sportConfigRepository.getScoreBoards(sportKey)
        // Scoreboard scores are filled only when the sport config enables scoreboards, and are
        // null otherwise. An event without a scoreboard passes null scores to every getter.
        return ScoreData(
            score = scoreBoards.getEventScore(eventEntity.value.scoreboard?.scores),
            firstTimeScore = scoreBoards.getFirstTimeScore(eventEntity.value.scoreboard?.scores),
            scoreboardScores = if (sport.isScoreboards) scoreBoards.getScoreboardScores(eventEntity.value.scoreboard?.scores) else null,
            currentPoint = scoreBoards.getCurrentPoint(eventEntity.value.scoreboard?.scores),
            subStage = eventEntity.value.scoreboard?.subStage,
            serverNumber = eventEntity.value.scoreboard?.serverNumber
        )
    }
}
