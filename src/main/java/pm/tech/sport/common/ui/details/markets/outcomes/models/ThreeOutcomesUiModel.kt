/*
 * Row model for three optional outcomes; their texts are joined in order, first to third, into
 * allTextToShow when the row is built.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

data class ThreeOutcomesUiModel(
    val first: OutcomeUiModel?,
    val second: OutcomeUiModel?,
    val third: OutcomeUiModel?,
) : EventRowUiModel() {
    override val allTextToShow = first.getAllText() + second.getAllText() + third.getAllText()
}
