/*
 * Two cash-out change policies, saved by their names as preference strings.
 */
package pm.tech.sport.cashout.entities

enum class CashOutChangePolicy {
    ACCEPT, DECLINE
}
