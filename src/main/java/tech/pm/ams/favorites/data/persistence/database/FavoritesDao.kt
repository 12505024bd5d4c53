/*
 * Room data access for the favorites table: single and bulk inserts and deletes, blocking reads,
 * and Flow reads that emit again whenever the table changes.
 */
package tech.pm.ams.favorites.data.persistence.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoritesDao {

    /**
     * An insert whose id already exists is skipped, so the kind stored first is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertFavorite(item: FavoriteEntity)

    @Delete
    fun deleteFavorite(item: FavoriteEntity)

    @Delete
    fun deleteFavoritesList(items: List<FavoriteEntity>)

    @Query("SELECT * FROM favorites")
    fun getFavorites(): List<FavoriteEntity>

    @Query("SELECT * FROM favorites")
    fun observeFavoritesFlow(): Flow<List<FavoriteEntity>>

    @Query("SELECT * FROM favorites WHERE id=:id")
    fun getFavorite(id: String): FavoriteEntity?

    @Query("SELECT * FROM favorites WHERE id=:id")
    fun observeFavorite(id: String): Flow<FavoriteEntity?>
}
