package pm.tech.sport.topexpress.ui.mappers

import pm.tech.sport.codegen.SingleOutcomeKey
import pm.tech.sport.topexpress.api.TopExpressOutcome

class OutcomeKeyMappers {

    /**
     * A null eventId is passed on as an empty string and marketValues goes to values; every other
     * field is copied unchanged under the same name.
     */
    fun mapToSingleOutcomeKey(outcomeKey: TopExpressOutcome): SingleOutcomeKey {
        return SingleOutcomeKey(
            eventId = outcomeKey.eventId ?: "",
            resultKind = outcomeKey.resultKind,
            marketType = outcomeKey.marketType,
            period = outcomeKey.period,
            subPeriod = outcomeKey.subPeriod,
            values = outcomeKey.marketValues,
            outcomeType = outcomeKey.outcomeType,
            outcomeValues = outcomeKey.outcomeValues
        )
    }
}
