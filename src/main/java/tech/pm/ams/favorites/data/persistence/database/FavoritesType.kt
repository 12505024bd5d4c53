/*
 * Favorite kinds; each constant's declaration position is the integer stored in the database.
 */
package tech.pm.ams.favorites.data.persistence.database

enum class FavoritesType {
    CATEGORY,
    TOURNAMENT,
    EVENT
}
