/*
 * Holds a total score plus two optional period rows, each hidden by default with an empty title
 * and text.
 */
package pm.tech.sport.common.ui.line.events.models

data class FullMiniScoreboardUiModel(
    val totalScore: TotalScoreboardUiModel,
    val lastPeriodsTitle: String = "",
    val lastPeriods: String = "",
    val isLastPeriodVisible: Boolean = false,
    val preLastPeriodsTitle: String = "",
    val preLastPeriods: String = "",
    val isPreLastPeriodVisible: Boolean = false,
) : MiniScoreboardUiModel()
