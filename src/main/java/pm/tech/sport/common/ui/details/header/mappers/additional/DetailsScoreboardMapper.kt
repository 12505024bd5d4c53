/*
 * Builds the rows of an event's detailed scoreboard. map adds a current point row for tennis, then
 * one row per scoreboard score numbered from 1, and picks a style per sport: the larger value is
 * highlighted by default, both values are highlighted for e-sport, and cricket's last row carries
 * the attacking side's sub stage and server number. Finally, the last row is swapped for a fully
 * highlighted copy.
 */
package pm.tech.sport.common.ui.details.header.mappers.additional

import com.tordedor.ui.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.Sports
import pm.tech.sport.common.ui.line.events.models.HighlightedTextStyle
import pm.tech.sport.common.ui.line.events.models.RegularTextStyle
import pm.tech.sport.common.ui.line.events.models.ScoreboardItemUiModel
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.settings.config.markets.SportEntity
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants
import pm.tech.sport.directfeed.kit.sports.details.entities.ScoreData

class DetailsScoreboardMapper(
    resourcesRepository: ResourcesRepository,
    sportConfigRepository: SportConfigRepository
) {

    /**
     * The current point row's title comes from the sport config translation for key "p", falling
     * back to the string resource. It is resolved once, at construction.
     */
    private val pString = sportConfigRepository.getTranslation(P_TRANSLATION_KEY) ?: resourcesRepository.getString(R.string.p)

    /**
     * Mutates and returns the given list, swapping its last row for a copy with the same text
     * whose title and both values are highlighted. An empty list comes back unchanged.
     */
    private fun coerceScoreboardLastItemColor(list: MutableList<ScoreboardItemUiModel>): List<ScoreboardItemUiModel> = list.apply {
        if (list.isEmpty()) return list

        val lastItem = list.last().run {
            mapHighlightedScoreboardItemUiModel(
                title = title,
                firstValue = first,
                secondValue = second
            )
        }

        // Removing and then appending keeps the row count the same and leaves the highlighted copy
        // in last position.
        list.remove(list.last())
        list.add(lastItem)
    }

    /**
     * First competitor cricket attacking
     */
    private fun isFirstPlayerCricketAttacking(eventDetails: EventDetails): Boolean {
        // True only when the participants are competitors, the left one is inactive and the right
        // one is active. Any other participants type gives false.
        val competitors = eventDetails.participants as? Participants.Competitors
        return competitors != null
            && !competitors.leftStandardCompetitor.isActive
            && competitors.rightStandardCompetitor.isActive
    }

    /**
     * Second competitor cricket attacking
     */
    private fun isSecondPlayerCricketAttacking(eventDetails: EventDetails): Boolean {
        // Mirror of the first-side check, so at most one of the two checks can be true at once.
        val competitors = eventDetails.participants as? Participants.Competitors
        return competitors != null
            && !competitors.rightStandardCompetitor.isActive
            && competitors.leftStandardCompetitor.isActive
    }

    /**
     * The title stays regular while both values are highlighted, whichever is larger.
     */
    private fun mapEsportScoreboardItemUiModel(title: String, firstValue: String, secondValue: String): ScoreboardItemUiModel {
        return ScoreboardItemUiModel(
            title,
            RegularTextStyle,
            firstValue,
            HighlightedTextStyle,
            secondValue,
            HighlightedTextStyle
        )
    }

    private fun mapHighlightedScoreboardItemUiModel(title: String, firstValue: String, secondValue: String): ScoreboardItemUiModel {
        return ScoreboardItemUiModel(
            title,
            HighlightedTextStyle,
            firstValue,
            HighlightedTextStyle,
            secondValue,
            HighlightedTextStyle
        )
    }

    private fun mapScoreboardItemUiModel(title: String, firstValue: String, secondValue: String): ScoreboardItemUiModel {
        // Non-integer values become Int.MAX_VALUE, so they compare above any number. For example,
        // "3" vs "A" highlights the second value, while "A" vs "-" counts as equal and highlights
        // neither.
        val intFirstValue = firstValue.toIntOrNull() ?: Int.MAX_VALUE
        val intSecondValue = secondValue.toIntOrNull() ?: Int.MAX_VALUE

        when {
            intFirstValue == intSecondValue -> {
                return ScoreboardItemUiModel(
                    title,
                    RegularTextStyle,
                    firstValue,
                    RegularTextStyle,
                    secondValue,
                    RegularTextStyle
                )
            }
            intFirstValue > intSecondValue -> {
                return ScoreboardItemUiModel(
                    title,
                    RegularTextStyle,
                    firstValue,
                    HighlightedTextStyle,
                    secondValue,
                    RegularTextStyle
                )
            }
            else -> {
                return ScoreboardItemUiModel(
                    title,
                    RegularTextStyle,
                    firstValue,
                    RegularTextStyle,
                    secondValue,
                    HighlightedTextStyle
                )
            }
        }
    }

    /**
     * With sub stage 12 and server number 3, an attacking score "150" becomes "150 (12.3)". With
     * only a sub stage it becomes "150 (12)". A non-attacking side or a missing sub stage leaves
     * the score as it is.
     */
    private fun mergeCrickedScore(set: String, scoreData: ScoreData, isAttacking: Boolean): String {
        return set + when {
            isAttacking && scoreData.subStage != null && scoreData.serverNumber != null -> " (${scoreData.subStage}.${scoreData.serverNumber})"
            isAttacking && scoreData.subStage != null -> " (${scoreData.subStage})"
            else -> ""
        }
    }

    fun map(sport: SportEntity, eventDetails: EventDetails): List<ScoreboardItemUiModel> {
        val scoreData = eventDetails.scoreData
        val scoreboardItemsList = mutableListOf<ScoreboardItemUiModel>()

        scoreData.currentPoint?.run {
            // A tennis current point row is added first, so it comes before all numbered score
            // rows.
            if (sport.id == Sports.TENNIS.id) {
                scoreboardItemsList.add(
                    if (sport.id == Sports.E_SPORT.id) {
                        mapEsportScoreboardItemUiModel(
                            title = pString,
                            firstValue = firstTeam,
                            secondValue = secondTeam
                        )
                    } else {
                        mapScoreboardItemUiModel(
                            title = pString,
                            firstValue = firstTeam,
                            secondValue = secondTeam
                        )
                    }
                )
            }
        }

        // Missing scoreboard scores give an empty list, leaving at most the tennis point row.
        val scores = scoreData.scoreboardScores?.map { it.score }.orEmpty()

        // Titles follow position starting at 1, so three periods get the titles "1", "2" and "3".
        for (i in scores.indices) {
            scoreboardItemsList.add(
                scores[i].run {
                    // A suffixed cricket value such as "150 (12.3)" no longer parses as an
                    // integer, so the comparison treats it as Int.MAX_VALUE and highlights it over
                    // a plain number.
                    when {
                        // The last cricket part also shows the attacking side's sub stage and server number
                        sport.id == Sports.CRICKET.id && i == scores.lastIndex -> mapScoreboardItemUiModel(
                            title = (i + 1).toString(),
                            firstValue = mergeCrickedScore(
                                set = firstTeam,
                                scoreData = eventDetails.scoreData,
                                isAttacking = isFirstPlayerCricketAttacking(
                                    eventDetails = eventDetails
                                )
                            ),
                            secondValue = mergeCrickedScore(
                                set = secondTeam,
                                scoreData = eventDetails.scoreData,
                                isAttacking = isSecondPlayerCricketAttacking(
                                    eventDetails = eventDetails
                                )
                            )
                        )
                        // Earlier cricket rows, and rows of sports other than cricket and e-sport,
                        // fall through to the default comparison.
                        sport.id == Sports.E_SPORT.id -> mapEsportScoreboardItemUiModel(
                            title = (i + 1).toString(),
                            firstValue = firstTeam,
                            secondValue = secondTeam
                        )
                        else -> mapScoreboardItemUiModel(
                            title = (i + 1).toString(),
                            firstValue = firstTeam,
                            secondValue = secondTeam
                        )
                    }
                }
            )
        }

        // This last-row highlighting applies to every sport and overrides the per-value styling.
        // For example, a tennis event with a current point and no scores ends up with its point
        // row fully highlighted.
        return coerceScoreboardLastItemColor(scoreboardItemsList)
    }

    private companion object {
        const val P_TRANSLATION_KEY = "p"
    }

}
