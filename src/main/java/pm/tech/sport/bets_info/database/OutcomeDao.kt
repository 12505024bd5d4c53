/*
 * Room data access for the outcomes table, with observable reads as LiveData and Flow plus
 * blocking lookups, inserts, updates and deletes. Rows are keyed by the generated id, while
 * outcomeId may repeat, so queries by outcomeId return or change every matching row. Removal can
 * work in two steps: updateMarkToDelete flags rows, then deleteAllMarked drops them or
 * cleanMarkToDelete clears the flags.
 */
package pm.tech.sport.bets_info.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlin.jvm.JvmSuppressWildcards
import kotlinx.coroutines.flow.Flow

@Dao
interface OutcomeDao {

    @Query("SELECT * FROM outcomes WHERE markToDelete=:markToDelete")
    fun getAllMarkedToDeleteOutcome(markToDelete: Boolean = true): LiveData<List<OutcomeItem>>

    @Query("SELECT * FROM outcomes")
    fun observeOutcomesFlow(): Flow<List<OutcomeItem>>

    @Query("SELECT * FROM outcomes WHERE outcomeId=:outcomeId")
    fun getOutcome(outcomeId: String): List<OutcomeItem>

    @Query("SELECT * FROM outcomes")
    fun getOutcomes(): List<OutcomeItem>

    @Query("SELECT * FROM outcomes WHERE id=:internalId")
    fun getOutcome(internalId: Long): OutcomeItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOutcome(item: OutcomeItem)

    /**
     * Uses Room's default conflict strategy, which aborts on a duplicate id; an id of 0 gets a
     * generated one.
     */
    @Insert
    fun insert(items: List<@JvmSuppressWildcards OutcomeItem>)

    @Query("UPDATE outcomes SET isFrozen=:isFrozen, isRemoved=:isRemoved, odd=:odd WHERE outcomeId=:outcomeId")
    fun updateOutcomeLiveInfo(outcomeId: String, isFrozen: Boolean, isRemoved: Boolean, odd: Double)

    @Query("UPDATE outcomes SET isRemoved=:isRemoved WHERE outcomeId=:outcomeId")
    fun markOutcomeRemoveFromLine(outcomeId: String, isRemoved: Boolean)

    @Query("UPDATE outcomes SET markToDelete=:markToDelete WHERE id=:internalId")
    fun updateMarkToDelete(internalId: Long, markToDelete: Boolean)

    @Query("DELETE FROM outcomes")
    fun deleteAll()

    /**
     * Runs the delete and the insert in one transaction, so readers never see the table empty
     * between them.
     */
    @Transaction
    fun rewriteOutcomes(newOutcomes: List<OutcomeItem>) {
        deleteAll()
        insert(newOutcomes)
    }

    @Query("DELETE FROM outcomes WHERE markToDelete=:markToDelete")
    fun deleteAllMarked(markToDelete: Boolean = true)

    @Query("DELETE FROM outcomes WHERE outcomeId=:outcomeId")
    fun deleteOutcome(outcomeId: String)

    @Query("DELETE FROM outcomes WHERE id=:id")
    fun deleteOutcome(id: Long)

    @Query("UPDATE outcomes SET markToDelete=0 WHERE markToDelete=1")
    fun cleanMarkToDelete()
}
