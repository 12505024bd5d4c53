/*
 * Chooses the detail-screen animation for an event from its line type, sport scoreboard flag,
 * pitch availability and live layout, falling back to NONE for right-to-left layouts, missing
 * details and unmatched cases.
 */
package pm.tech.sport.common.ui.details.animation

import pm.tech.sport.config.ApplicationSessionSettings
import pm.tech.sport.config.settings.config.markets.LiveLayoutOverview
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails

public class EventAnimationTypeMapper {

    /**
     * Branches are checked top to bottom, so order matters: a live event with both pitch and
     * scoreboards gets LIVE_PITCH_SCOREBOARDS before the pitch-only branch, a live UFC layout gets
     * LIVE_SCOREBOARDS even without scoreboards, and a prematch event without a pitch gets NONE.
     */
    fun map(eventDetails: EventDetails?): EventAnimationType = when {
        ApplicationSessionSettings.isRtl -> EventAnimationType.NONE
        eventDetails == null -> EventAnimationType.NONE
        eventDetails.lineType == LineType.LIVE && eventDetails.sport.isScoreboards
                && eventDetails.eventData.isPitchAvailable -> EventAnimationType.LIVE_PITCH_SCOREBOARDS
        eventDetails.lineType == LineType.LIVE
                && eventDetails.eventData.isPitchAvailable -> EventAnimationType.LIVE_PITCH_NO_SCOREBOARDS
        eventDetails.lineType == LineType.LIVE
                && eventDetails.sport.liveLayoutOverview == LiveLayoutOverview.UFC -> EventAnimationType.LIVE_SCOREBOARDS
        eventDetails.lineType == LineType.LIVE
                && eventDetails.sport.isScoreboards -> EventAnimationType.LIVE_SCOREBOARDS
        eventDetails.lineType == LineType.LIVE -> EventAnimationType.LIVE_NO_SCOREBOARD
        eventDetails.lineType == LineType.PREMATCH
                && eventDetails.eventData.isPitchAvailable -> EventAnimationType.PREMATCH
        else -> EventAnimationType.NONE
    }
}
