/*
 * Parses a bet's text result such as "2:1" into two coloured score texts. The higher score is
 * black and the other grey, and the result is null when the text doesn't fit the expected pattern.
 */
package pm.tech.sport.history.ui.bets.history.mappers

import pm.tech.sport.bets.R
import pm.tech.sport.history.history.BetItem
import pm.tech.sport.history.ui.bets.history.TextUIModel

class ResultsMapper {

    /**
     * A draw greys both scores, e.g. 1:1. Otherwise only the higher score is black.
     */
    private fun getColoredResultsText(firstScore: Int, secondScore: Int): ResultsUiModel = when {
        firstScore > secondScore -> ResultsUiModel(
            firstScore = TextUIModel(text = firstScore.toString(), colorRes = R.color.textColorBlack),
            secondScore = TextUIModel(text = secondScore.toString(), colorRes = R.color.recipeTextColorGrey)
        )
        firstScore < secondScore -> ResultsUiModel(
            firstScore = TextUIModel(text = firstScore.toString(), colorRes = R.color.recipeTextColorGrey),
            secondScore = TextUIModel(text = secondScore.toString(), colorRes = R.color.textColorBlack)
        )
        else -> ResultsUiModel(
            firstScore = TextUIModel(text = firstScore.toString(), colorRes = R.color.recipeTextColorGrey),
            secondScore = TextUIModel(text = secondScore.toString(), colorRes = R.color.recipeTextColorGrey)
        )
    }

    private fun isNumber(s: String): Boolean = s.toIntOrNull() != null

    /**
     * Only the first two parts after splitting on ":" are used. The second part may carry a
     * bracketed suffix, so "2:3(4)" is read as 2 and 3. Anything else gives null, e.g. a
     * non-numeric first part, or "2:3 (4)" because "3 " is not an Int.
     */
    private fun parceResultString(result: String): ResultsUiModel? {
        var parseResult: ResultsUiModel? = null
        if (result.contains(":")) {
            val scores = result.split(":")
            if (isNumber(scores[0]) && isNumber(scores[1])) {
                parseResult = getColoredResultsText(
                    scores[0].toInt(),
                    scores[1].toInt()
                )
            } else if (isNumber(scores[0]) && !isNumber(scores[1])) {
                if (scores[1].contains("(") && isNumber(scores[1].substringBefore("("))) {
                    val otScore = scores[1].split("(")
                    parseResult = getColoredResultsText(
                        scores[0].toInt(),
                        otScore[0].toInt()
                    )
                }
            }
        }
        return parseResult
    }

    /**
     * A null result gives null without any parsing.
     */
    fun getResultsModels(item: BetItem): ResultsUiModel? =
        item.result?.let { parceResultString(it) }
}
