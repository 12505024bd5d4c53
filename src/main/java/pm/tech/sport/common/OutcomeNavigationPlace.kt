/*
 * Lists the places an outcome can be opened from, each paired with a fixed string.
 */
package pm.tech.sport.common

enum class OutcomeNavigationPlace(val betLine: String) {

    TOP("top_widget"),
    PREMATCH("prematch_view"),
    LIVE("live_view"),
    MIXED("mixed"),
    FAVORITE("favorites"),
    CAMPAIGN("campaign"),
    TOP_EXPRESS("top_express"),
    DISCOVERY_SERVICE("discovery_service"),
    BETS_HISTORY("bets_history"),
    EXPRESS_GENERATOR("express_generator"),
    RANDOM_BET("random_bet"),
    UNKNOWN("unknown"),
    PUSH("push"),

    EVENTVIEW("event_view"),
    SEARCH("search");

    /**
     * Returning betLine makes string templates print, for example, "top_widget" for TOP instead of
     * the constant name.
     */
    override fun toString(): String {
        return betLine
    }
}
