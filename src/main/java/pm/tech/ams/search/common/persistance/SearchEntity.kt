/*
 * One saved search query with the time it was last used.
 */
package pm.tech.ams.search.common.persistance

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates the id when a row is inserted with the default id of zero.
 */
@Entity(tableName = "searchHistory")
data class SearchEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val queryText: String,
    val timeStamp: Long
)
