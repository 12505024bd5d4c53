/*
 * Scoreboard row of a title and two values, each separately styled.
 */
package pm.tech.sport.common.ui.line.events.models

data class ScoreboardItemUiModel(
    val title: String,
    val titleStyle: ScoreTextStyle,
    val first: String,
    val firstStyle: ScoreTextStyle,
    val second: String,
    val secondStyle: ScoreTextStyle
)
