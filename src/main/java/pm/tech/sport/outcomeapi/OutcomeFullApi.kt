/*
 * Turns a list of outcome keys into a live list of OutcomeItem rows that carry translated market
 * and outcome names. Updates of outcomes with their events are combined with
 * competitor-translation updates, and each emission maps every outcome through the private
 * builders. The market translation info feeds both the market name and the outcome-name builder,
 * the outcome translation info gives the raw full outcome name, and a SelectionKey gives the row's
 * id. The builders keep no state and read only the OutcomeWithEvent they are given.
 */
package pm.tech.sport.outcomeapi

import pm.tech.sport.bets_info.OutcomeTextsBuilder
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.codegen.SingleOutcomeKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.formatter.convertOdd
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.config.translation.CompetitorTranslationRepository
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.config.translation.Translator.MarketTranslationInfo
import pm.tech.sport.config.translation.Translator.OutcomeTranslationInfo
import pm.tech.sport.config.translation.Translator.OutcomeTranslationKey
import pm.tech.sport.dfapi.api.OutcomeWithEvent
import pm.tech.sport.dfapi.api.OutcomesApi
import pm.tech.sport.dfapi.api.entities.SelectionKey
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.combineLatest

class OutcomeFullApi internal constructor(
    private val outcomesApi: OutcomesApi,
    private val competitorTranslationRepository: CompetitorTranslationRepository,
    private val translator: Translator,
    private val outcomeTextsBuilder: OutcomeTextsBuilder,
) {

    /**
     * Takes event id and sport from the event, and all market fields from the outcome key.
     * marketType is passed as its string form.
     */
    private fun buildMarketTranslationInfo(outcomeWithEvent: OutcomeWithEvent) = MarketTranslationInfo(
        eventId = outcomeWithEvent.event.key.id,
        marketType = outcomeWithEvent.outcome.key.marketType.toString(),
        sportKey = outcomeWithEvent.event.value.sport,
        tradingType = outcomeWithEvent.outcome.key.resultKind,
        period = outcomeWithEvent.outcome.key.period,
        subPeriod = outcomeWithEvent.outcome.key.subPeriod,
        marketValues = outcomeWithEvent.outcome.key.values,
    )

    /**
     * The market name used here comes from getMarketName with a second argument of true, while the
     * market name shown on the row comes from the one-argument call. These two names can therefore
     * differ.
     */
    private fun buildOutcomeName(
        originOutcomeName: String,
        marketTranslationInfo: MarketTranslationInfo,
        outcomeWithEvent: OutcomeWithEvent,
    ) = outcomeTextsBuilder.buildOutcomeName(
        outcomeName = originOutcomeName,
        rawMarketName = translator.getMarketName(marketTranslationInfo, true),
        teams = translator.getTeamsForTranslation(outcomeWithEvent.event.key.id),
        marketValues = outcomeWithEvent.outcome.key.values,
    )

    /**
     * Names the outcome itself, so unlike the market info it includes the outcome type and values
     * but no period, sub-period or trading type.
     */
    private fun buildOutcomeTranslationInfo(outcomeWithEvent: OutcomeWithEvent) = OutcomeTranslationInfo(
        eventId = outcomeWithEvent.event.key.id,
        sportKey = outcomeWithEvent.event.value.sport,
        marketType = outcomeWithEvent.outcome.key.marketType.toString(),
        marketValues = outcomeWithEvent.outcome.key.values,
        outcomeKey = OutcomeTranslationKey(
            type = outcomeWithEvent.outcome.key.outcomeType,
            values = outcomeWithEvent.outcome.key.outcomeValues,
        ),
    )

    /**
     * Builds the id that is stored as outcomeId on each row.
     */
    private fun getOutcomeQuery(outcomeWithEvent: OutcomeWithEvent): OutcomeQuery {
        val key = SelectionKey(
            marketType = outcomeWithEvent.outcome.key.marketType,
            marketItemParams = outcomeWithEvent.outcome.key.values,
            marketPeriod = outcomeWithEvent.outcome.key.period,
            marketTradingType = outcomeWithEvent.outcome.key.resultKind,
            outcomeType = outcomeWithEvent.outcome.key.outcomeType,
            outcomeValues = outcomeWithEvent.outcome.key.outcomeValues,
            marketSubPeriod = outcomeWithEvent.outcome.key.subPeriod ?: -1
        )
        // The selection key enters the query only as its string form, so two outcomes whose keys
        // print the same get the same id.
        return OutcomeQuery(outcomeWithEvent.event.key.id, key.toString())
    }

    fun observableOutcomes(
        keys: List<SingleOutcomeKey>,
        outcomeSource: OutcomeNavigationPlace
    ): Observable<List<OutcomeItem>> {
        // Several keys can share an event, so ids are deduplicated. For example, keys for events
        // 5, 5 and 7 give [5, 7].
        val allEventsIds = keys.map { it.eventId }.distinct()
        // The translation value is discarded, so its emissions only cause the whole list to be
        // rebuilt with the translator's current names.
        return combineLatest(
            outcomesApi.subscribeToOutcomesWithEvents(keys),
            competitorTranslationRepository.observeTranslationFor(allEventsIds),
        ) { outcomes, _ ->
            outcomes.map { outcome ->
                val marketTranslationInfo = buildMarketTranslationInfo(outcome)
                val marketName = translator.getMarketName(
                    marketTranslationInfo = marketTranslationInfo,
                )
                val outcomeName = buildOutcomeName(
                    originOutcomeName = translator.getFullOutcomeName(buildOutcomeTranslationInfo(outcome)),
                    marketTranslationInfo = marketTranslationInfo,
                    outcomeWithEvent = outcome,
                )
                // isRemoved is always false for items built here.
                OutcomeItem(
                    eventId = outcome.event.key.id,
                    lineType = outcome.event.value.stage.name,
                    betPlace = outcomeSource.name,
                    tradingType = outcome.outcome.key.resultKind,
                    marketType = outcome.outcome.key.marketType,
                    period = outcome.outcome.key.period,
                    subPeriod = outcome.outcome.key.subPeriod ?: -1,
                    marketItemValues = outcome.outcome.key.values,
                    outcomeType = outcome.outcome.key.outcomeType,
                    outcomeValues = outcome.outcome.key.outcomeValues,
                    sportKey = outcome.event.value.sport,
                    marketLineItemId = outcome.outcome.value.lineItemId,
                    eventName = outcome.event.value.name,
                    eventStartTime = outcome.event.value.startTime,
                    isFrozen = outcome.outcome.value.isFrozen,
                    isRemoved = false,
                    odd = convertOdd(outcome.outcome.value.odd),
                    outcomeName = outcomeName,
                    marketName = marketName,
                    outcomeId = getOutcomeQuery(outcome).toId(),
                )
            }
        }
    }
}
