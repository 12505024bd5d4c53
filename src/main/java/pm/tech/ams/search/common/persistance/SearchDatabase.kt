/*
 * Room database, schema version 1, holding the search history table and handing out its data
 * access object.
 */
package pm.tech.ams.search.common.persistance

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [SearchEntity::class],
    version = 1
)
abstract class SearchDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao
}
