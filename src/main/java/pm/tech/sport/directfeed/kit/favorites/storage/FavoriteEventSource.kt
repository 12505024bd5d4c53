/*
 * Lists the places a favorite can come from, each paired with a lowercase source string.
 */
package pm.tech.sport.directfeed.kit.favorites.storage

enum class FavoriteEventSource(val source: String) {
    TOP("top"),
    PREMATCH("prematch"),
    LIVE("live"),
    SEARCH("search"),
    EVENT_VIEW("event_view"),
    FAVORITES("favorites"),
    USER_BETS("user_bets"),
}
