/*
 * Chooses which overview mapper renders each line event. The public map splits on stage: LIVE goes
 * to the live branch and every other stage to the prematch branch. Each branch then picks a mapper
 * from the participants type and the sport's layout setting. The list variant gives each event its
 * index in the list as its analytic position, so the input order is what gets recorded. The class
 * only delegates and holds no mutable state.
 */
package pm.tech.sport.common.ui.line.live.mappers

import pm.tech.sport.codegen.Stage
import pm.tech.sport.common.ui.line.events.mappers.LogoPrematchEventOverviewMapper
import pm.tech.sport.common.ui.line.events.mappers.OutrightEventOverviewMapper
import pm.tech.sport.common.ui.line.events.models.EventOverviewUiModel
import pm.tech.sport.config.settings.config.markets.LiveLayoutOverview
import pm.tech.sport.config.settings.config.markets.PrematchLayoutOverview
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteAnalyticData
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class LineEventOverviewMapper(
  private val logoLiveEventOverviewMapper: LogoLiveEventOverviewMapper,
  private val defaultLogoLiveEventOverviewMapper: DefaultLogoLiveEventOverviewMapper,
  private val logoPrematchEventOverviewMapper: LogoPrematchEventOverviewMapper,
  private val outrightEventOverviewMapper: OutrightEventOverviewMapper,
) {

  private fun mapLive(event: LineEvent, favoriteAnalyticData: FavoriteAnalyticData): EventOverviewUiModel {
    return when {
      // Outright participants are checked first, so an outright event goes to the outright mapper
      // whatever layout its sport has.
      event.participants is Participants.Outrights -> outrightEventOverviewMapper.map(event, favoriteAnalyticData)
      event.sport.data.liveLayoutOverview == LiveLayoutOverview.UFC -> logoLiveEventOverviewMapper.map(event, favoriteAnalyticData)
      event.sport.data.liveLayoutOverview == LiveLayoutOverview.TOTAL -> logoLiveEventOverviewMapper.map(event, favoriteAnalyticData)
      // DETAILED and every unlisted layout both fall to the default logo mapper, while UFC and
      // TOTAL use the logo mapper.
      event.sport.data.liveLayoutOverview == LiveLayoutOverview.DETAILED -> defaultLogoLiveEventOverviewMapper.map(event, favoriteAnalyticData)
      else -> defaultLogoLiveEventOverviewMapper.map(event, favoriteAnalyticData)
    }
  }

  private fun mapPrematch(event: LineEvent, favoriteAnalyticData: FavoriteAnalyticData): EventOverviewUiModel {
    return when {
      event.participants is Participants.Outrights -> outrightEventOverviewMapper.map(event, favoriteAnalyticData)
      // Every non-outright prematch event ends in the same logo prematch mapper; the UFC, TOTAL
      // and else arms differ only as separate branches.
      event.sport.data.prematchLayoutOverview == PrematchLayoutOverview.UFC -> {
        logoPrematchEventOverviewMapper.map(event, favoriteAnalyticData)
      }
      event.sport.data.prematchLayoutOverview == PrematchLayoutOverview.TOTAL -> {
        logoPrematchEventOverviewMapper.map(event, favoriteAnalyticData)
      }
      else -> logoPrematchEventOverviewMapper.map(event, favoriteAnalyticData)
    }
  }

  fun map(event: LineEvent, favoriteAnalyticData: FavoriteAnalyticData): EventOverviewUiModel {
    return if (event.stage == Stage.LIVE) {
      mapLive(event, favoriteAnalyticData)
    } else {
      mapPrematch(event, favoriteAnalyticData)
    }
  }

  fun map(events: List<LineEvent>, source: FavoriteEventSource): List<EventOverviewUiModel> {
    // For example, three events get FavoriteAnalyticData(source, position = 0), then 1, then 2, in
    // list order.
    return events.mapIndexed { index, event -> map(event, FavoriteAnalyticData(source, position = index)) }
  }
}
