/*
 * Builds the "+N" count badge for an event row, or returns null when there is no badge.
 */
package pm.tech.sport.common.ui.line.events.mappers

import pm.tech.sport.common.ui.line.events.models.OutcomesCountUiModel
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class OutcomesCountMapper {

    fun map(event: LineEvent): OutcomesCountUiModel? {
        // Null or zero counts, and events with no outcomes, give null. This check also guarantees
        // outcomesCount is non-null at the !! below.
        if ((event.outcomesCount ?: 0) < 1 || event.outcomes.isEmpty()) return null

        // A count of 1000 gets the micro size 10f, while 999 keeps 14f.
        val marketsTextSize = if (event.outcomesCount!! > BIGGEST_THREE_DIGIT_NUMBER) TEXT_SIZE_MICRO else TEXT_SIZE_NORMAL

        return OutcomesCountUiModel(
            text = "+${event.outcomesCount}",
            textSize = marketsTextSize
        )
    }

    private companion object {
        @Deprecated(message = "Use ui model")
        const val BIGGEST_THREE_DIGIT_NUMBER = 999

        @Deprecated(message = "Use ui model")
        const val TEXT_SIZE_MICRO = 10f

        @Deprecated(message = "Use ui model")
        const val TEXT_SIZE_NORMAL = 14f
    }
}
