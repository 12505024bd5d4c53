/*
 * Lists the five cash-out states that a cash-out model can carry.
 */
package pm.tech.sport.history.ui.bets.history

enum class CashOutStatus {
    WAITING_CONFIRMATION,
    WAITING_RESPONSE,
    NOT_AVAILABLE_WITH_DETAILS,
    NOT_AVAILABLE,
    AVAILABLE
}
