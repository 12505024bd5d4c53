/*
 * Cash-out outcomes, each tied to a string packetValue code.
 */
package pm.tech.sport.cashout.entities

enum class CashOutResult(internal val packetValue: String) {
    SUCCESS("1"),
    UNKNOWN_ERROR("0"),
    UNAVAILABLE("-1"),
    SUM_CHANGED("-2"),
    NOT_AVAILABLE("4")
}
