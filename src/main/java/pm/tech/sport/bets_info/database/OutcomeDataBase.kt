/*
 * Room database over the outcomes table at version 1; ListConverter stores the list columns, and
 * outcomeDao gives access to them.
 */
package pm.tech.sport.bets_info.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [OutcomeItem::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    ListConverter::class)
abstract class OutcomeDataBase: RoomDatabase() {
    abstract fun outcomeDao(): OutcomeDao
}
