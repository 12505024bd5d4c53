/*
 * Logs sport-list and event-view interactions to Firebase. Each method builds a parameter bundle,
 * usually starting from the user-id bundle, and adds keys from the companion constants or from
 * literals. It then passes the bundle with an AnalyticEvents name to the inherited logEvent.
 * Positions and stage go out as strings, and the class keeps no state beyond the injected clients.
 */
package pm.tech.sport.common.ui.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import pm.tech.sport.codegen.MarketKey
import pm.tech.sport.codegen.Stage
import pm.tech.sport.common.ui.analytics.models.OverviewPositionAnalyticsModel
import pm.tech.sport.directfeed.kit.SportContract

class SportAnalyticsEventManager(
    sportContract: SportContract,
    firebaseAnalytics: FirebaseAnalytics
) : BaseAnalyticsEventManager(firebaseAnalytics, sportContract) {
    /**
     * Bundle keys and the two stage values. EVENT_ID is the same key that getSportEventBundle
     * writes.
     */
    private companion object {
        const val EVENT_ID = "event_id"
        const val TOURNAMENT_ID = "tournament_id"
        const val CATEGORY_ID = "category_id"
        const val POSITION_INDEX = "position_index"

        const val SCOREBOARD_ELEMENT_NAME = "scoreboard_element_name"
        const val MARKET_NAME = "market_name"
        const val SPORT_ID = "sport_id"
        const val EVENT_STAGE = "event_stage"
        const val PREMATCH = "prematch"
        const val LIVE = "live"
    }

    fun logTournamentClick(position: Int, tournamentId: String) {
        val params = getBundleWithUserId().apply {
            putString(POSITION_INDEX, position.toString())
            putString(TOURNAMENT_ID, tournamentId)
        }

        logEvent(AnalyticEvents.SPORT_TOURNAMENT_ELEMENT.toString(), params)
    }

    fun logEventOverviewClick(position: OverviewPositionAnalyticsModel, stage: Long, eventId: String) {
        getBundleWithUserId().apply {
            // POSITION_INDEX holds only eventIndex when sportIndex is null, and otherwise
            // "sportIndex,eventIndex", so 2 and 5 give "2,5". When eventIndex is null, the return
            // leaves the whole function and nothing is logged.
            if (position.sportIndex == null && position.eventIndex != null) {
                putString(POSITION_INDEX, position.eventIndex.toString())
            } else if (position.eventIndex != null) {
                putString(POSITION_INDEX, "${position.sportIndex},${position.eventIndex}")
            } else return

            putString(EVENT_ID, eventId)
            // Only a stage equal to Stage.LIVE.value is reported as live. Every other value,
            // including unknown ones, is reported as prematch.
            putString(EVENT_STAGE, if (stage == Stage.LIVE.value) LIVE else PREMATCH)

            // Logging sits inside apply, so the early return above skips it.
            logEvent(AnalyticEvents.SPORT_EVENT_ELEMENT.toString(), this)
        }
    }

    fun logCategoriesClick(position: Int, categoryId: String, tournamentId: String?) {
        getBundleWithUserId().apply {
            putString(POSITION_INDEX, position.toString())
            putString(CATEGORY_ID, categoryId)
            // tournamentId may be null, in which case a null entry is stored under tournament_id.
            putString(TOURNAMENT_ID, tournamentId)

            logEvent(AnalyticEvents.SPORT_CATEGORY_ELEMENT.toString(), this)
        }
    }

    fun logSportClick(position: Int, sportName: String) {
        getBundleWithUserId().apply {
            putString(POSITION_INDEX, position.toString())
            // The sport name, not a numeric id, goes under the sport_id key.
            putString(SPORT_ID, sportName)

            logEvent(AnalyticEvents.SPORT_ICON.toString(), this)
        }
    }

    fun logVideoStarted(sportId: String?, eventName: String?) {
        getBundleWithUserId().apply {
            // These keys are literals rather than companion constants. A null sportId or eventName
            // is stored as null.
            putString("sportId", sportId)
            putString("name", eventName)

            logEvent(AnalyticEvents.VIDEO_START.toString(), this)
        }
    }

    /**
     * Sends the default bundle, which holds only the user id.
     */
    fun logVideoStopped() {
        logEvent(AnalyticEvents.VIDEO_STOP.toString())
    }

    fun logStreamFullScreenStarted() {
        logEvent(AnalyticEvents.STREAM_FULL_SCREEN_OPEN.toString())
    }

    fun logEventviewScoreboardClick(scoreboardElement: ScoreboardElement, eventId: String) {
        getBundleWithUserId().apply {
            // Sends the enum's element string, such as "pitch_animation" for PITCH_ANIMATION, not
            // its constant name.
            putString(SCOREBOARD_ELEMENT_NAME, scoreboardElement.element)
            putString(EVENT_ID, eventId)

            logEvent(AnalyticEvents.SPORT_EVENTVIEW_SCOREBOARD_CLICK.toString(), this)
        }
    }

    fun logPandascoreHeadToHeadStatisticsOpen() {
        logEvent(AnalyticEvents.EVENT_DETAILS_PANDASCORE_STATISTICS_CLICK.toString())
    }

    fun logSportMarketTabClick(position: Int, marketName: String) {
        getBundleWithUserId().apply {
            putString(POSITION_INDEX, position.toString())
            putString(MARKET_NAME, marketName)

            logEvent(AnalyticEvents.SPORT_EVENTVIEW_MARKET_CLICK.toString(), this)
        }
    }

    fun logOpenEventWithPitchAnimation(eventId: String) {
        // Starts from an empty Bundle, so unlike the other events this one carries no user id.
        val params = Bundle().apply {
            putString(EVENT_ID, eventId)
        }

        logEvent(AnalyticEvents.SPORT_EVENTVIEW_PITCH_ANIMATION.toString(), params)
    }

    fun logSportVideoLoaded(eventId: String) {
        getBundleWithUserId().apply {
            putString(EVENT_ID, eventId)
            logEvent(AnalyticEvents.SPORT_VIDEO_LOADED.toString(), this)
        }
    }

    fun logTooltipEvent(marketKey: MarketKey, sportName: String) {
        getBundleWithUserId().apply {
            putString("event_Context", sportName)
            // Joins the five MarketKey fields inside brackets: eventId 7, marketType 1, resultKind
            // 2, period 0 and subPeriod 0 give "[7,1,2,0,0]".
            putString("market_id", "[${marketKey.eventId},${marketKey.marketType},${marketKey.resultKind},${marketKey.period},${marketKey.subPeriod}]")
            logEvent(AnalyticEvents.TOOLTIP_EVENT.toString(), this)
        }
    }
}
