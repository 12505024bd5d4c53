/*
 * Internal row with one team name and two optional outcomes; the team text comes first in
 * allTextToShow.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

internal data class TwoOutcomeWithTeam(
    val team: String,
    val first: OutcomeUiModel?,
    val second: OutcomeUiModel?,
) : EventRowUiModel() {
    override val allTextToShow = listOf(team) + first.getAllText() + second.getAllText()
}
