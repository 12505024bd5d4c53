/*
 * Sealed type covering three singleton markers, an error carrying its Throwable, and BetHistory
 * records.
 */
package pm.tech.sport.history.history

sealed class BetHistoryData {
    object LoadingHistory : BetHistoryData()
    object LoadMoreHistory : BetHistoryData()
    object HasNotMoreHistory : BetHistoryData()
    data class ErrorHistoryData(val error: Throwable) : BetHistoryData()
}
