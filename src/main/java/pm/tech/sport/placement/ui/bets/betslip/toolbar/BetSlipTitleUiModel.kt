/*
 * Carries the outcome count and optional texts that BetSlipToolbar shows in its collapsed title.
 */
package pm.tech.sport.placement.ui.bets.betslip.toolbar

data class BetSlipTitleUiModel(
        val outcomeCount: Int,
        val subtitle: String? = null,
        val coefficient: String? = null,
        val outcomeName: String? = null)
