/*
 * Turns a stored event and one of its outcomes into a BetOutcome for bet placement. The single
 * method reads the outcome key's market and outcome fields in three ways: as inputs for
 * translating the market name, as inputs for translating the full outcome title, and as a
 * SelectionKey that identifies the selection. Display text comes from the Translator and
 * OutcomeTextsBuilder, and the start time comes from EventDatesMapper. The remaining fields are
 * copied straight from the two entities.
 */
package pm.tech.sport.placement.data.storage

import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.bets_info.OutcomeTextsBuilder
import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.SingleOutcomeEntity
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.formatter.convertOdd
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.dfapi.api.entities.SelectionKey
import pm.tech.sport.directfeed.data.EventDatesMapper

class OutcomeItemCreator(
    private val translator: Translator,
    private val outcomeTextsBuilder: OutcomeTextsBuilder,
    private val eventDatesMapper: EventDatesMapper,
) {

    fun mapToBetOutcome(
        event: EventEntity,
        outcome: SingleOutcomeEntity,
        changeFrom: OutcomeNavigationPlace,
    ): BetOutcome {
        // Built once and passed to getMarketName twice: once with doNotRemoveOutrightInfo = true,
        // giving the raw name fed to the title builder, and once with the default, giving the
        // market name stored on the BetOutcome.
        val marketTranslationInfo = Translator.MarketTranslationInfo(
            eventId = event.key.id,
            marketType = outcome.key.marketType.toString(),
            sportKey = event.value.sport,
            tradingType = outcome.key.resultKind,
            period = outcome.key.period,
            subPeriod = outcome.key.subPeriod,
            marketValues = outcome.key.values,
        )
        // The full title is built from the translated outcome name, the raw market name, the
        // event's team names and the market values.
        val outcomeFullTitle = outcomeTextsBuilder.buildOutcomeName(
            outcomeName = translator.getFullOutcomeName(
                Translator.OutcomeTranslationInfo(
                    eventId = event.key.id,
                    sportKey = event.value.sport,
                    marketType = outcome.key.marketType.toString(),
                    marketValues = outcome.key.values,
                    outcomeKey = Translator.OutcomeTranslationKey(
                        type = outcome.key.outcomeType,
                        values = outcome.key.outcomeValues
                    ),
                )
            ),
            rawMarketName = translator.getMarketName(marketTranslationInfo, doNotRemoveOutrightInfo = true),
            teams = translator.getTeamsForTranslation(event.key.id),
            marketValues = outcome.key.values,
        )
        // The same key object is stored on the BetOutcome and, in its toString form, inside the
        // OutcomeQuery, so both carry the same seven market and outcome fields.
        val selectionKey = SelectionKey(
            marketType = outcome.key.marketType,
            marketItemParams = outcome.key.values,
            marketPeriod = outcome.key.period,
            marketTradingType = outcome.key.resultKind,
            outcomeType = outcome.key.outcomeType,
            outcomeValues = outcome.key.outcomeValues,
            marketSubPeriod = outcome.key.subPeriod,
        )
        return BetOutcome(
            convertOdd(outcome.value.odd).toDouble(),
            OutcomeQuery(
                eventId = event.key.id,
                selectionKey = selectionKey.toString(),
            ),
            outcome.value.isFrozen,
            false,
            eventDatesMapper.mapStartTime(event.value.startTime),
            event.value.name,
            translator.getMarketName(marketTranslationInfo),
            outcomeFullTitle,
            -1L,
            event.key.id,
            false,
            outcome.value.lineItemId,
            selectionKey,
            event.value.sport,
            LineType.fromStage(event.value.stage),
        )
    }
}
