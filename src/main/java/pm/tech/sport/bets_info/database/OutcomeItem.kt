/*
 * Room entity for one outcomes row; its list fields pass through ListConverter, and Room generates
 * id when it is left at 0.
 */
package pm.tech.sport.bets_info.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows built without markToDelete start unflagged for deleteAllMarked; outcomeId is not unique,
 * since id alone is the key.
 */
@Entity(tableName = "outcomes")
data class OutcomeItem(
    val eventId: String,
    val lineType: String,
    val betPlace: String,
    val tradingType: Long,
    val marketType: Long,
    val period: Long,
    val subPeriod: Long,
    val marketItemValues: List<String>,
    val outcomeType: Long,
    val outcomeValues: List<String>,
    val sportKey: String,
    val marketLineItemId: String,
    val eventName: String,
    val eventStartTime: Long,
    val isFrozen: Boolean,
    val isRemoved: Boolean,
    val odd: Double,
    val outcomeName: String,
    val marketName: String,
    val markToDelete: Boolean = false,
    val outcomeId: String,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)
