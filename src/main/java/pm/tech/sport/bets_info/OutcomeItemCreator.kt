/*
 * Builds a stored OutcomeItem for one outcome query. It looks up the event and its markets in
 * DFApi, translates the outcome and market names through Translator, and combines them with
 * OutcomeTextsBuilder. The market used is the first of the event's markets that contains the
 * query's selection. A missing event, market or outcome gives null, while a missing sport or
 * market event id throws. The item's outcomeId is rebuilt from the found outcome's own key fields,
 * not copied from the query's selection string.
 */
package pm.tech.sport.bets_info

import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.formatter.convertOdd
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.dfapi.api.DFApi
import pm.tech.sport.dfapi.api.entities.SelectionKey
import pm.tech.sport.dfapi.api.findFullOutcome

class OutcomeItemCreator(
    private val dfApi: DFApi,
    private val translator: Translator,
    private val outcomeTextsBuilder: OutcomeTextsBuilder
) {

    /**
     * changeFrom is kept only by its enum name, in betPlace.
     */
    fun mapToOutcomeItem(
        outcomeQuery: OutcomeQuery,
        changeFrom: OutcomeNavigationPlace
    ): OutcomeItem? {
        val event = dfApi.getOrNull(EventKey(outcomeQuery.eventId)) ?: return null
        // Scans all markets of the event and keeps the first one holding the selection. The same
        // lookup runs again below to get the full outcome from that market.
        val market = dfApi.getAllMarket(EventKey(outcomeQuery.eventId))
            .firstOrNull { it.findFullOutcome(outcomeQuery.selectionKey) != null } ?: return null

        val fullOutcome = market.findFullOutcome(outcomeQuery.selectionKey) ?: return null
        val odd = fullOutcome.outcome.odd.convertOdd()

        // Throws IllegalArgumentException when the event has no sport, unlike the null returns
        // above.
        val sport = requireNotNull(event.value.sport)
        // The market type comes from the full outcome's market key. Result kind, period and
        // subPeriod come from the matched market's key.
        val marketType = fullOutcome.market.key.marketType
        val result = market.key.resultKind
        val period = market.key.period
        val subPeriod = market.key.subPeriod
        val marketValues = fullOutcome.marketItemsType.key.marketParameters
        val translationOutcomeInfo = Translator.OutcomeTranslationInfo(
            eventId = outcomeQuery.eventId,
            sportKey = sport,
            marketType = marketType.toString(),
            marketValues = marketValues,
            outcomeKey = Translator.OutcomeTranslationKey(
                type = fullOutcome.outcome.key.type,
                values = fullOutcome.outcome.key.values
            )
        )
        val outcomeName = translator.getFullOutcomeName(translationOutcomeInfo)
        val marketTranslationInfo = Translator.MarketTranslationInfo(
            eventId = outcomeQuery.eventId,
            marketType = marketType.toString(),
            sportKey = sport,
            tradingType = result,
            period = period,
            subPeriod = subPeriod,
            marketValues = marketValues
        )
        // The name fetched with the true flag feeds the built outcome name. The plain call below
        // gives the marketName that is stored.
        val marketName = translator.getMarketName(marketTranslationInfo, true)
        val players = translator.getTeamsForTranslation(outcomeQuery.eventId)
        val name = outcomeTextsBuilder.buildOutcomeName(
            outcomeName = outcomeName,
            rawMarketName = marketName,
            teams = players,
            marketValues = marketValues
        )

        val outcomeTextBeforeLive = translator.getMarketName(marketTranslationInfo)

        // Rebuilds the selection key string from the found market and outcome fields, in the same
        // way OutcomeMapper builds its query keys.
        val key = SelectionKey(
            marketType = marketType,
            marketItemParams = marketValues,
            marketPeriod = period,
            marketTradingType = result,
            outcomeType = fullOutcome.outcome.key.type,
            outcomeValues = fullOutcome.outcome.key.values,
            marketSubPeriod = subPeriod
        ).toString()

        // An absent subPeriod is stored as -1, which OutcomeMapper turns back into null. eventId
        // throws if the market key has none. marketLineItemId takes the first non-null line item
        // id, checking the outcome, then the market item type, then the market.
        return OutcomeItem(
            eventId = requireNotNull(market.key.eventId),
            betPlace = changeFrom.name,
            marketType = marketType,
            subPeriod = subPeriod ?: -1,
            outcomeType = fullOutcome.outcome.key.type,
            outcomeValues = fullOutcome.outcome.key.values,
            outcomeName = name,
            eventName = event.value.name,
            eventStartTime = event.value.startTime,
            odd = odd,
            lineType = event.value.stage.name,
            tradingType = result,
            outcomeId = OutcomeQuery(eventId = event.key.id, selectionKey = key).toId(),
            marketName = outcomeTextBeforeLive,
            sportKey = sport,
            marketItemValues = marketValues,
            period = period,
            isFrozen = fullOutcome.outcome.isFrozen,
            isRemoved = fullOutcome.outcome.isRemoved,
            marketLineItemId = fullOutcome.outcome.lineItemId
                ?: fullOutcome.marketItemsType.lineItemId
                ?: fullOutcome.market.value.lineItemId
        )
    }

}
