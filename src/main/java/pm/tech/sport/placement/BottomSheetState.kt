/*
 * Enumerates open, show and close states for the quick-bet and bet-slip sheets.
 */
package pm.tech.sport.placement

enum class BottomSheetState {
    QUICK_BET_OPEN,
    QUICK_BET_CLOSE,
    BET_SLIP_OPEN,
    BET_SLIP_SHOW,
    CLOSE_ALL
}
