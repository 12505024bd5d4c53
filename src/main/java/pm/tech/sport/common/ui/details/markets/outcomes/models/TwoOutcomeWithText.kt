/*
 * Row model that pairs a caption with two optional outcomes.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

data class TwoOutcomeWithText(val text: String, val first: OutcomeUiModel?, val second: OutcomeUiModel?) :
  EventRowUiModel() {

    /**
     * The caption comes last, after the text of the first and second outcomes.
     */
    override val allTextToShow: List<String> = first.getAllText() + second.getAllText() + text
}
