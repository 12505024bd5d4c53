/*
 * Row that pairs two team names with one optional outcome per side.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

data class TwoOutcomeTwoTeam(
    val leftTeam: String,
    val rightTeam: String,
    val leftOutcome: OutcomeUiModel?,
    val rightOutcome: OutcomeUiModel?,
) : EventRowUiModel() {
    /**
     * The order is fixed when the row is built: leftTeam, rightTeam, then the left and right
     * outcome texts.
     */
    override val allTextToShow =
        listOf(leftTeam, rightTeam) + leftOutcome.getAllText() + rightOutcome.getAllText()
}
