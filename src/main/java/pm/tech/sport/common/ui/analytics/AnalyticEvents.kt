/*
 * Maps each analytics event to the string name that the analytics backends receive. The managers
 * in this package pass these names to logEvent through toString. USER_ID is used as a bundle key
 * rather than as an event.
 */
package pm.tech.sport.common.ui.analytics

enum class AnalyticEvents(val event: String) {
    EVENT_DETAILS_MARKET_FILTER_NAME("name"),
    EVENT_DETAILS_MARKET_FILTER_SELECT("event_details_market_filter_select"),
    EVENT_DETAILS_PANDASCORE_STATISTICS_CLICK("pandascore_open"),

    VIDEO_START("video_start"),
    VIDEO_STOP("video_stop"),
    STREAM_FULL_SCREEN_OPEN("video_full_screen"),

    ADD_FAVORITE("favorite_add"),
    REMOVE_FAVORITE("favorite_delete"),

    BET_SUCCESS("Bet_success"),
    BET_ERROR("Bet_error"),

    USER_ID("user_id"),

    SPORT_EVENTVIEW_MARKET_CLICK("sport_eventview_markets_click"),
    SPORT_EVENTVIEW_SCOREBOARD_CLICK("sport_eventview_scoreboard_click"),

    SPORT_ICON("sport_icon"),
    SPORT_CATEGORY_ELEMENT("sport_category_element"),
    SPORT_TOURNAMENT_ELEMENT("sport_tournament_element"),
    SPORT_EVENT_ELEMENT("sport_event_element"),
    TOOLTIP_EVENT("sport_tooltip_click"),
    SPORT_VIDEO_LOADED("sport_video_loaded"),
    SPORT_EVENTVIEW_PITCH_ANIMATION("sport_eventview_pitch_animation");

    /**
     * Returns the name sent on the wire rather than the constant name, so ADD_FAVORITE.toString()
     * yields "favorite_add".
     */
    override fun toString() = event
}
