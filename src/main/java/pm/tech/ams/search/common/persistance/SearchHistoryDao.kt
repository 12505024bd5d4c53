/*
 * Saves, trims, updates and reads search history rows, and sorts reads newest first. Adding
 * through addQueryToHistory inserts a row, then deletes every row outside the five latest
 * timestamps.
 */
package pm.tech.ams.search.common.persistance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryDao {

    /**
     * REPLACE overwrites a row that has the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQueryText(item: SearchEntity)

    @Query("DELETE FROM searchHistory")
    suspend fun deleteAllHistory()

    @Transaction
    suspend fun addQueryToHistory(entity: SearchEntity) {
        // The trim runs right after the insert inside one transaction, so both changes commit
        // together.
        insertQueryText(entity)
        cleanOverSize()
    }

    @Query("UPDATE searchHistory SET timeStamp = :time WHERE id = :id")
    suspend fun updateHistory(time: Long, id: Int)

    /**
     * Rows whose timestamp ties with one of the newest five are all kept, so ties can leave more
     * than five rows.
     */
    @Query("DELETE FROM searchHistory where timeStamp NOT IN (SELECT timeStamp from searchHistory ORDER BY timeStamp DESC LIMIT 5)")
    suspend fun cleanOverSize()

    /**
     * Emits a fresh newest-first list each time the table changes.
     */
    @Query("SELECT * FROM searchHistory ORDER BY timeStamp DESC")
    fun observeHistoryFlow(): Flow<List<SearchEntity>>

    @Query("SELECT * FROM searchHistory ORDER BY timeStamp DESC")
    suspend fun getHistory(): Array<SearchEntity>
}
