/*
 * Turns a correct-score market into display rows. Outcomes whose short translation parses as two
 * integers joined by a dash are split into home-win, draw and away-win columns, and each column is
 * sorted. The columns are then zipped row by row under a title row. Outcomes whose label does not
 * split into exactly two parts go to the not-supported mapper and are appended after the score
 * rows.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.OutcomeUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.ThreeOutcomesUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomesUiModel
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome

internal class CorrectScoreMarketMapper(
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
    private val notSupportedMarketMapper: NotSupportedMarketMapper
) : EventRowsMapper {
    override fun map(market: Market): List<EventRowUiModel> {
        // Holds labels that don't split into exactly two parts; they are rendered after the score
        // grid, in their original group order.
        val otherOutcomes = mutableListOf<Outcome>()

        val outcomes = mutableListOf<Outcome>().apply {
            for (outcomeGroup in market.outcomeGroups) {
                addAll(outcomeGroup.outcomes)
            }
        }

        val correctScores = mutableListOf<CorrectScore>()
        for (outcome in outcomes) {
            // For example, "2-1" gives ["2","1"], while "Any other" gives one part and "-1-0"
            // gives three, so both of those go to otherOutcomes.
            val scoreStringParts = outcome.shortTranslation.split('-')
            if (scoreStringParts.size != 2) {
                otherOutcomes.add(outcome)
                continue
            }
            // Two parts that are not both numbers are skipped entirely
            val scoreLeft = scoreStringParts[0].toIntOrNull()
            if (scoreLeft == null) {
                continue
            }
            val scoreRight = scoreStringParts[1].toIntOrNull()
            if (scoreRight == null) {
                continue
            }
            correctScores.add(CorrectScore(scoreLeft, scoreRight, outcome))
        }

        // Home wins sort by left score, then by right score: 2-1, 1-0, 2-0 become 1-0, 2-0, 2-1.
        val sortedHomeWinScores = correctScores
            .filter { it.leftScore > it.rightScore }
            .sortedWith(::compareByLeftThenRight)
            .map(::createOutcomeUiModel)

        // Away wins sort by right score first, so 0-1, 0-2, 1-2 line up row for row against the
        // home wins 1-0, 2-0, 2-1.
        val sortedAwayWinScores = correctScores
            .filter { it.leftScore < it.rightScore }
            .sortedWith(::compareByRightThenLeft)
            .map(::createOutcomeUiModel)

        val sortedDrawScores = correctScores
            .filter { it.leftScore == it.rightScore }
            .sortedBy { it.leftScore }
            .map(::createOutcomeUiModel)

        return buildList {
            add(TitleUiModel(market.name, market.prompt, market.key))
            addAll(buildUiModels(sortedHomeWinScores, sortedDrawScores, sortedAwayWinScores))
            addAll(otherOutcomes.map(notSupportedMarketMapper::mapOutcome))
        }
    }

    /**
     * The raw score text becomes the label; a null result from the creator ends up as an empty
     * cell in its row.
     */
    private fun createOutcomeUiModel(correctScoreModel: CorrectScore): OutcomeUiModel? =
        outcomeUiModelCreator.createOutcomeUiModel(
            outcome = correctScoreModel.outcome,
            name = correctScoreModel.outcome.shortTranslation,
        )

    private fun buildUiModels(
        leftColumn: List<OutcomeUiModel?>,
        centralColumn: List<OutcomeUiModel?>,
        rightColumn: List<OutcomeUiModel?>,
    ): List<EventRowUiModel> {
        // The longest column sets the row count: 3 home wins, 2 draws and 4 away wins give 4 rows,
        // and getOrNull fills the missing home and draw cells with null.
        val maxSize = leftColumn.size.coerceAtLeast(rightColumn.size).coerceAtLeast(centralColumn.size)
        if (centralColumn.isEmpty()) {
            return (0..<maxSize).map { index ->
                TwoOutcomesUiModel(
                    first = leftColumn.getOrNull(index),
                    second = rightColumn.getOrNull(index)
                )
            }
        } else {
            return (0..<maxSize).map { index ->
                ThreeOutcomesUiModel(
                    first = leftColumn.getOrNull(index),
                    second = centralColumn.getOrNull(index),
                    third = rightColumn.getOrNull(index)
                )
            }
        }
    }

    /**
     * Orders by left score and uses the right score only to break a tie.
     */
    private fun compareByLeftThenRight(correctScore1: CorrectScore, correctScore2: CorrectScore) =
        correctScore1.leftScore.compareTo(correctScore2.leftScore).takeIf { it != 0 }
            ?: correctScore1.rightScore.compareTo(correctScore2.rightScore)


    private fun compareByRightThenLeft(correctScore1: CorrectScore, correctScore2: CorrectScore) =
        correctScore1.rightScore.compareTo(correctScore2.rightScore).takeIf { it != 0 }
            ?: correctScore1.leftScore.compareTo(correctScore2.leftScore)

    /**
     * Keeps the parsed score pair with its source outcome, so sorted entries can still be turned
     * into UI models.
     */
    internal data class CorrectScore(
        val leftScore: Int,
        val rightScore: Int,
        val outcome: Outcome,
    )
}
