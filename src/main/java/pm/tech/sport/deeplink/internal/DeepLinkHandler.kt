/*
 * Parses a deep-link outcome string into outcome keys, looks the outcomes up once through the
 * outcome API with the PUSH navigation place, and stores the result in the outcome repository.
 */
package pm.tech.sport.deeplink.internal

import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.codegen.SingleOutcomeKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.outcomeapi.OutcomeFullApi
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.take

class DeepLinkHandler internal constructor(
    private val outcomeFullApi: OutcomeFullApi,
    private val outcomeParser: OutcomeParser,
    private val outcomeRepository: OutcomeRepository,
) {

    internal fun addOutcomes(outcomes: String): Observable<Any> {
        // Each parsed model is copied field by field into a SingleOutcomeKey, and take(1) keeps
        // only the first outcome list, so the repository is rewritten just once.
        return outcomeParser.parse(outcomes)
            .map { model ->
                SingleOutcomeKey(
                    model.eventId,
                    model.resultKind,
                    model.marketType,
                    model.period,
                    model.subPeriod,
                    model.marketValues,
                    model.outcomeType,
                    model.outcomeValues
                )
            }
            .let { outcomeFullApi.observableOutcomes(it, OutcomeNavigationPlace.PUSH) }
            .take(1)
            .map { listOutcomes ->
                outcomeRepository.rewriteOutcomes(listOutcomes)
            }
            .map {
                // Callers get only a completion signal, not the stored outcomes.
                Any()
            }
    }
}
