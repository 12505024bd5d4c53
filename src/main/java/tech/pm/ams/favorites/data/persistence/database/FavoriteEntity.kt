/*
 * Room row for one favorite, keyed by its id and tagged with its kind.
 */
package tech.pm.ams.favorites.data.persistence.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorites")
data class FavoriteEntity(
    @PrimaryKey
    val id: String,
    val type: FavoritesType
)
