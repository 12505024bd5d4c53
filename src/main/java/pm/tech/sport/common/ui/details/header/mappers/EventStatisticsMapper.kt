/*
 * Turns an event's statistics into UI rows, one titled row per statistic with its left and right
 * values. For sports flagged as scoreboards, it also puts a header row with the two team names
 * before them.
 */
package pm.tech.sport.common.ui.details.header.mappers

import pm.tech.sport.common.ui.details.header.models.StatisticHeaderUiModel
import pm.tech.sport.common.ui.details.header.models.StatisticItemUiModel
import pm.tech.sport.common.ui.details.header.models.StatisticUiModel
import pm.tech.sport.common.ui.line.events.mappers.TeamMapper
import pm.tech.sport.common.ui.line.events.models.TeamModelType
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails

class EventStatisticsMapper(
    private val translator: Translator,
    private val teamMapper: TeamMapper
) {

    fun map(eventDetails: EventDetails): List<StatisticUiModel> =
        eventDetails.statistics
            .map { statisticsMarketData ->
                StatisticItemUiModel(
                    title = translator.getTradingTypeName(statisticsMarketData.type),
                    leftValue = statisticsMarketData.leftValue,
                    rightValue = statisticsMarketData.rightValue
                )
            }
            .toMutableList<StatisticUiModel>()
            .also {
                // The header is inserted at index 0 so it sits above every statistic row. With no
                // statistics, the list holds only the header.
                if (eventDetails.sport.isScoreboards) {
                    val eventScoreboard = teamMapper.map(
                        sport = eventDetails.sport,
                        participants = eventDetails.participants,
                        teamModelType = TeamModelType.SIMPLE_TEAM
                    )

                    // A missing first or second team gives an empty name, not null.
                    it.add(0, StatisticHeaderUiModel(
                        eventScoreboard.firstTeam?.name.orEmpty(),
                        eventScoreboard.secondTeam?.name.orEmpty()
                    ))
                }
            }


}
