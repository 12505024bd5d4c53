/*
 * Room database that holds only the favorites table and stores FavoritesType through
 * FavoritesTypeConverter; its schema version is 1.
 */
package tech.pm.ams.favorites.data.persistence.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [FavoriteEntity::class], version = 1)
@TypeConverters(FavoritesTypeConverter::class)
abstract class FavoritesDatabase : RoomDatabase() {
    abstract fun favoriteDao(): FavoritesDao
  }
