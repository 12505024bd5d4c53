/*
 * Holds one message for an amount field: either helper text or an error, never both.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models

sealed class AmountInfo {
    data class HelperText(val text: String) : AmountInfo()
    data class Error(val error: String) : AmountInfo()
}
