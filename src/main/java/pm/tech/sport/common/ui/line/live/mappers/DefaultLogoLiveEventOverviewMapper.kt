/*
 * Builds the overview UI model for a live event by asking each injected mapper for one piece and
 * assembling the results into a DefaultEventOverviewUiModel. The time text comes from
 * LiveEventTimeMapper, and both team models come from a single TeamMapper call with the LOGO_TEAM
 * type. The favorite item comes from FavoriteItemBuilder, which also receives the caller's
 * analytic data. The class keeps no state of its own, so calls do not depend on each other or on
 * their order.
 */
package pm.tech.sport.common.ui.line.live.mappers

import pm.tech.sport.common.ui.line.events.mappers.InfoIconsMapper
import pm.tech.sport.common.ui.line.events.mappers.LineOutcomeMapper
import pm.tech.sport.common.ui.line.events.mappers.OutcomesCountMapper
import pm.tech.sport.common.ui.line.events.mappers.TeamMapper
import pm.tech.sport.common.ui.line.events.models.DefaultEventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.common.ui.line.events.models.TeamModelType
import pm.tech.sport.common.ui.line.scoreboards.MiniScoreboardMapper
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class DefaultLogoLiveEventOverviewMapper(
  private val lineOutcomeMapper: LineOutcomeMapper,
  private val liveEventTimeMapper: LiveEventTimeMapper,
  private val teamMapper: TeamMapper,
  private val miniScoreboardMapper: MiniScoreboardMapper,
  private val infoIconsMapper: InfoIconsMapper,
  private val outcomesCountMapper: OutcomesCountMapper,
  private val favoriteItemBuilder: FavoriteItemBuilder,
) {

  fun map(event: LineEvent, favoriteData: FavoriteAnalyticData): EventOverviewUiModel {
    val time = liveEventTimeMapper.map(event)
    // One teamMapper call yields both sides, so firstTeam and secondTeam are read from the same
    // mapping result rather than from two separate passes.
    val teamsModel = teamMapper.map(
      sport = event.sport.data,
      participants = event.participants,
      teamModelType = TeamModelType.LOGO_TEAM,
    )
    // Outcomes, scoreboard, info icons and outcome count are each computed from the whole event by
    // their own mapper; the stage is passed on as its raw value.
    return DefaultEventOverviewUiModel(
      key = event.key,
      stage = event.stage.value,
      eventTimeOverview = time,
      firstTeamUiModel = teamsModel.firstTeam,
      secondTeamUiModel = teamsModel.secondTeam,
      outcomes = lineOutcomeMapper.map(event),
      miniScoreboardUiModel = miniScoreboardMapper.map(event),
      infoIconsUiModel = infoIconsMapper.map(event),
      outcomesCountUiModel = outcomesCountMapper.map(event),
      isFavoriteSelect = event.isFavorite,
      externalFavoriteItem = favoriteItemBuilder.map(event, favoriteData),
    )
  }
}
