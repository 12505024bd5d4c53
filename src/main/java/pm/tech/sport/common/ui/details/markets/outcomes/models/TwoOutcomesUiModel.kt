/*
 * Row model with two optional outcomes and no caption; its text list joins both outcomes.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

data class TwoOutcomesUiModel(
  val first: OutcomeUiModel?,
  val second: OutcomeUiModel?
) : EventRowUiModel() {

  override val allTextToShow: List<String> = first.getAllText() + second.getAllText()
}
