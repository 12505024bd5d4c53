/*
 * Assembles the overview model for a prematch event row shown with team logos. It calls each
 * injected sub-mapper once per event and places the results in a LogoEventOverviewUiModel. The
 * class itself keeps no state between calls.
 */
package pm.tech.sport.common.ui.line.events.mappers

import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.EventTimeOverviewOrientation
import pm.tech.sport.common.ui.line.events.models.LogoEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.NoMiniScoreboardUiModel
import pm.tech.sport.common.ui.line.events.models.TeamModelType
import pm.tech.sport.common.ui.line.live.mappers.FavoriteItemBuilder
import pm.tech.sport.common.ui.line.live.mappers.PrematchEventTimeMapper
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class LogoPrematchEventOverviewMapper internal constructor(
    private val lineOutcomeMapper: LineOutcomeMapper,
    private val prematchEventTimeMapper: PrematchEventTimeMapper,
    private val teamMapper: TeamMapper,
    private val infoIconsMapper: InfoIconsMapper,
    private val outcomesCountMapper: OutcomesCountMapper,
    private val favoriteItemBuilder: FavoriteItemBuilder,
) {

    fun map(event: LineEvent, favoriteData: FavoriteAnalyticData): EventOverviewUiModel {
        // Teams are mapped in LOGO_TEAM form, and the result's firstTeam and secondTeam fill the
        // two team slots.
        val teams = teamMapper.map(
            sport = event.sport.data,
            participants = event.participants,
            teamModelType = TeamModelType.LOGO_TEAM,
        )
        // Prematch rows never carry a mini scoreboard, so NoMiniScoreboardUiModel is always set,
        // and the time uses vertical orientation. Favorite state appears twice: isFavoriteSelect
        // comes straight from the event, and externalFavoriteItem is built with the analytic data.
        return LogoEventOverviewUiModel(
            key = event.key,
            stage = event.stage.value,
            eventTimeOverview = prematchEventTimeMapper.map(
                event,
                EventTimeOverviewOrientation.VERTICAL_TIME,
            ),
            firstTeamUiModel = teams.firstTeam,
            secondTeamUiModel = teams.secondTeam,
            outcomes = lineOutcomeMapper.map(event),
            miniScoreboardUiModel = NoMiniScoreboardUiModel,
            isFavoriteSelect = event.isFavorite,
            infoIconsUiModel = infoIconsMapper.map(event),
            outcomesCountUiModel = outcomesCountMapper.map(event),
            externalFavoriteItem = favoriteItemBuilder.map(event, favoriteData),
        )
    }
}
