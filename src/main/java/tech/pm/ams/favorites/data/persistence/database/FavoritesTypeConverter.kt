/*
 * Converts FavoritesType to and from its ordinal for Room storage.
 */
package tech.pm.ams.favorites.data.persistence.database

import androidx.room.TypeConverter

internal class FavoritesTypeConverter {
    companion object {

        @TypeConverter
        @JvmStatic
        fun fromFavoritesType(type: FavoritesType): Int {
            return type.ordinal
        }

        @TypeConverter
        @JvmStatic
        fun toFavoritesType(value: Int): FavoritesType {
            // An integer outside 0..2 throws ArrayIndexOutOfBoundsException; for example, a stored
            // 1 reads back as TOURNAMENT.
            return FavoritesType.values()[value]
        }

    }
}
