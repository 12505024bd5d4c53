/*
 * Holds two total scores as text and joins them for display.
 */
package pm.tech.sport.common.ui.line.events.models

data class TotalScoreboardUiModel(
    val firstTotalScore: String,
    val secondTotalScore: String
): MiniScoreboardUiModel() {

    /**
     * Rebuilt on each read; for scores 2 and 1 it gives 2, two U+2004 spaces, a colon, two U+2004
     * spaces, then 1.
     */
    val horizontalScores: String get() = "$firstTotalScore" +
        "\u2004\u2004:\u2004\u2004" +
        "$secondTotalScore"

    val verticalScores: String get() = "$firstTotalScore" +
        "\n" +
        "$secondTotalScore"

}
