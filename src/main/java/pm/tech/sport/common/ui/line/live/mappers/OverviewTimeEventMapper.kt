/*
 * Picks the time overview for a line event by stage: LIVE events use the live time mapper and all
 * others the prematch one. createOverviewTimeEventMapper wires the live mapper to the resources
 * repository from SportComponent.internal.
 */
package pm.tech.sport.common.ui.line.live.mappers

import pm.tech.sport.codegen.Stage
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.events.models.EventTimeOverview
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class OverviewTimeEventMapper internal constructor(
  private val liveEventTimeMapper: LiveEventTimeMapper,
  private val prematchEventTimeMapper: PrematchEventTimeMapper,
) {

  fun map(lineEvent: LineEvent): EventTimeOverview {
    return when (lineEvent.stage) {
      Stage.LIVE -> liveEventTimeMapper.map(lineEvent)
      else -> prematchEventTimeMapper.map(lineEvent)
    }
  }
}

internal fun createOverviewTimeEventMapper() = OverviewTimeEventMapper(
    LiveEventTimeMapper(SportComponent.internal.resourcesRepository),
    PrematchEventTimeMapper(),
)
