/*
 * Row holding a single optional outcome. Its text list is computed once, when the row is built.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

data class OneOutcome(
    val outcome: OutcomeUiModel?
) : EventRowUiModel() {
    override val allTextToShow: List<String> = outcome.getAllText()
}
