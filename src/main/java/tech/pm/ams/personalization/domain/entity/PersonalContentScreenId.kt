/*
 * Pairs each personal-content screen with a backend key string and the favorite-event source used
 * for its events.
 */
package tech.pm.ams.personalization.domain.entity

import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource

enum class PersonalContentScreenId(
    internal val backendKey: String,
    internal val favoriteEventSource: FavoriteEventSource
) {
    TOP("top", FavoriteEventSource.TOP),
    FAVORITES("favorites", FavoriteEventSource.FAVORITES),
    LIVE("live", FavoriteEventSource.LIVE),
    /**
     * Both bet-history entries share USER_BETS, so the source alone cannot tell open bets from
     * calculated ones.
     */
    NOT_CALCULATED("bet_history_open", FavoriteEventSource.USER_BETS),
    CALCULATED("bet_history_calculated", FavoriteEventSource.USER_BETS),
}
