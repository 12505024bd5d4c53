/*
 * Turns event details into a time label by delegating to the live or prematch time mapper
 * according to line type, the prematch one using horizontal time orientation, and returns only the
 * resulting model's text.
 */
package pm.tech.sport.common.ui.details.header.mappers

import pm.tech.sport.common.ui.line.events.models.EventTimeOverviewOrientation
import pm.tech.sport.common.ui.line.live.mappers.LiveEventTimeMapper
import pm.tech.sport.common.ui.line.live.mappers.PrematchEventTimeMapper
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails

public class EventDetailsTimeMapper internal constructor(
    private val prematchEventTimeMapper: PrematchEventTimeMapper,
    private val liveEventTimeMapper: LiveEventTimeMapper
) {

    fun map(eventDetails: EventDetails): String {
        // The when has no else branch, so any new LineType value must be handled here before this
        // compiles.
        val uiModel = when (eventDetails.lineType) {
            LineType.LIVE -> liveEventTimeMapper.map(eventDetails)
            LineType.PREMATCH -> prematchEventTimeMapper.map(eventDetails, EventTimeOverviewOrientation.HORIZONTAL_TIME)
        }
        return uiModel.text
    }
}
