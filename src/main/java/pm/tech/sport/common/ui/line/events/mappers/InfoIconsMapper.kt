/*
 * Decides which info icons an event row shows, based on its stage, its sport and its stream,
 * statistics and highlight data. Non-live events get only the statistics flag and regulation. Live
 * events of the pair-icon sport can show stream and statistics together. Other live sports show at
 * most one of stream, statistics or highlights.
 */
package pm.tech.sport.common.ui.line.events.mappers

import pm.tech.sport.codegen.Stage
import pm.tech.sport.common.ui.line.events.models.InfoIconsUiModel
import pm.tech.sport.config.settings.config.markets.SportEntity
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class InfoIconsMapper {

    private fun isEventWithPairIcons(sport: SportEntity): Boolean = (sport.id == EVENT_WITH_PAIR_ICONS)

    fun map(event: LineEvent): InfoIconsUiModel {
        val liveIconsEnabled = event.stage == Stage.LIVE
        val isEventWithPairIcons = isEventWithPairIcons(event.sport.data)
        val liveStreamEnabled = event.eventData.isStreamAvailable
        // Statistics count as available if a statistics URL is present or the availability flag is
        // set.
        val statisticsEnabled = event.eventData.betradarStatisticsUrl != null || event.eventData.isStatisticAvailable
        val highlightsEnabled = event.eventData.highlightsUrl != null

        // This early return skips the isScoreboards check at the end, so regulation is always
        // passed through for non-live events.
        if (!liveIconsEnabled) {
            return InfoIconsUiModel(
                hasStatistics = statisticsEnabled,
                regulation = event.regulation,
            )
        }

        val model = if (isEventWithPairIcons) {
            InfoIconsUiModel(
                isLive = liveIconsEnabled,
                hasStream = liveStreamEnabled,
                hasStatistics = statisticsEnabled,

                // showing highlights icon only if streaming icon is not visible
                hasHighlights = highlightsEnabled && !liveStreamEnabled,
            )
        } else {
            // The branch order sets the priority. A live event with both stream and statistics
            // shows only the stream icon, and statistics win over highlights.
            when {
                liveStreamEnabled -> {
                    InfoIconsUiModel(
                        isLive = liveIconsEnabled,
                        hasStream = liveStreamEnabled,
                    )
                }
                statisticsEnabled -> {
                    InfoIconsUiModel(
                        isLive = liveIconsEnabled,
                        hasStatistics = statisticsEnabled,
                    )
                }
                highlightsEnabled -> {
                    InfoIconsUiModel(
                        isLive = liveIconsEnabled,
                        hasHighlights = highlightsEnabled,
                    )
                }
                else -> {
                    InfoIconsUiModel(
                        isLive = liveIconsEnabled,
                    )
                }
            }
        }
        // Regulation is cleared for sports whose data has isScoreboards set.
        return model.copy(
            regulation = event.regulation.takeIf { !event.sport.data.isScoreboards }
        )
    }

    private companion object {
        @Deprecated("https://wiki.example/spaces/SPT/pages/123764368")
        // Sport id of the only sport shown with pair icons
        const val EVENT_WITH_PAIR_ICONS = "F"
    }
}
