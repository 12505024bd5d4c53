/*
 * Turns an event's outcomes into a three-slot first/draw/second row model, or hands events with no
 * outcomes to SpecialsOutcomesUiMapper. CustomOutcomeNames sorts each outcome into a slot.
 * OutcomeUiModelCreator then converts the first outcome in each slot, using its short translation
 * as the name.
 */
package pm.tech.sport.common.ui.line.events.mappers

import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.CustomOutcomeNames
import pm.tech.sport.common.ui.line.events.models.OutcomesUiModel
import pm.tech.sport.common.ui.line.events.models.StandardOutcomesUiModel
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class LineOutcomeMapper internal constructor(
    private val customOutcomeNames: CustomOutcomeNames,
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
    private val specialsOutcomesUiMapper: SpecialsOutcomesUiMapper,
) {

    enum class PresentationOutcomeTypes {
        FIRST,
        DRAW,
        SECOND
    }

    /**
     * Checks run left, then middle, then right, so an outcome matching several takes the first
     * match. An outcome matching none falls into DRAW.
     */
    private fun convertToPresentationType(outcome: Outcome): PresentationOutcomeTypes {
        return when {
            customOutcomeNames.isLeftOutcome(outcome) -> PresentationOutcomeTypes.FIRST
            customOutcomeNames.isMiddleOutcome(outcome) -> PresentationOutcomeTypes.DRAW
            customOutcomeNames.isRightOutcome(outcome) -> PresentationOutcomeTypes.SECOND
            else -> PresentationOutcomeTypes.DRAW
        }
    }

    private fun initOutcomesUiModel(event: LineEvent): OutcomesUiModel {
        val outcomes = event.outcomes
        // groupBy keeps input order. With outcomes [unmatched X, middle M], the DRAW slot holds
        // [X, M] and X is shown; later outcomes in a slot are dropped.
        val outcomesMap = outcomes.groupBy {
            convertToPresentationType(it)
        }

        val firstOutcome = outcomesMap[PresentationOutcomeTypes.FIRST]?.first()
        val secondOutcome = outcomesMap[PresentationOutcomeTypes.SECOND]?.first()
        val drawOutcome = outcomesMap[PresentationOutcomeTypes.DRAW]?.first()

        // A missing slot still gets a model: the creator receives a null outcome and an empty
        // name.
        val firstOutcomeUiModel = outcomeUiModelCreator.createOutcomeUiModel(
            outcome = firstOutcome,
            name = firstOutcome?.shortTranslation.orEmpty(),
        )
        val secondOutcomeUiModel = outcomeUiModelCreator.createOutcomeUiModel(
            outcome = secondOutcome,
            name = secondOutcome?.shortTranslation.orEmpty(),
        )
        val drawOutcomeUiModel = outcomeUiModelCreator.createOutcomeUiModel(
            outcome = drawOutcome,
            name = drawOutcome?.shortTranslation.orEmpty(),
        )

        return StandardOutcomesUiModel(
            firstOutcomeEventOverview = firstOutcomeUiModel,
            drawOutcomeEventOverview = drawOutcomeUiModel,
            secondOutcomeEventOverview = secondOutcomeUiModel,
        )
    }

    fun map(event: LineEvent): OutcomesUiModel {
        // Any non-empty list, even one with only unmatched outcomes, uses the standard three
        // slots.
        return if (event.outcomes.isEmpty()) {
            specialsOutcomesUiMapper.map(event)
        } else {
            initOutcomesUiModel(event)
        }
    }
}
