/*
 * Row model that holds a caption, a team name and two optional outcomes.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.models

data class TwoOutcomeWithTextAndTeam(
  val text: String,
  val team: String,
  val first: OutcomeUiModel?,
  val second: OutcomeUiModel?
) :
  EventRowUiModel() {

  /**
   * Unlike TwoOutcomeWithText, the caption and team come first here.
   */
  override val allTextToShow: List<String> = listOf(text, team) + first.getAllText() + second.getAllText()
}
