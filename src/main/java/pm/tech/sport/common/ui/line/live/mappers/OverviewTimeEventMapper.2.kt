package pm.tech.sport.common.ui.line.live.mappers

import pm.tech.sport.common.ui.SportComponent

/**
 * Only the live mapper needs resources; it takes them from SportComponent.internal.
 */
internal fun createOverviewTimeEventMapper() = OverviewTimeEventMapper(
    LiveEventTimeMapper(SportComponent.internal.resourcesRepository),
    PrematchEventTimeMapper(),
)
