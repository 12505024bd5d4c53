/*
 * Declares the two remote-config switches for favorite categories and tournaments.
 */
package tech.pm.ams.favorites.domain.contract

interface FavoritesRemoteConfigContract {
    val favoriteCategoriesEnabled: Boolean

    val favoriteTournamentsEnabled: Boolean
}
