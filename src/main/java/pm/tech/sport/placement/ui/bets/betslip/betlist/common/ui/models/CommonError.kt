/*
 * Holds optional error text and whether the add button shows.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models

data class CommonError(
    val commonErrorText: String? = null,
    val addButtonIsVisible: Boolean
)
