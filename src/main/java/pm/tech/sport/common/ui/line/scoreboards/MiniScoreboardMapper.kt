/*
 * Picks the full mini scoreboard only when the sport supports scoreboards and config enables it on
 * overview; otherwise it uses the total-only mapper.
 */
package pm.tech.sport.common.ui.line.scoreboards

import pm.tech.sport.common.ui.line.events.models.MiniScoreboardUiModel
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class MiniScoreboardMapper(
    private val fullMiniScoreboardMapper: FullMiniScoreboardMapper,
    private val totalMiniScoreboardMapper: TotalMiniScoreboardMapper,
    private val sportConfigRepository: SportConfigRepository
) {

    /**
     * Both conditions must hold. If either fails, the event falls back to the total mapper, which
     * yields either a total or no scoreboard.
     */
    fun map(event: LineEvent): MiniScoreboardUiModel {
        return if (
            event.sport.data.isScoreboards &&
            sportConfigRepository.shouldDisplayOnOverview(event.sport.data.id)
        ) {
            fullMiniScoreboardMapper.map(event)
        } else {
            totalMiniScoreboardMapper.map(event)
        }
    }
}
