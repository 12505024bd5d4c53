/*
 * Turns one market entity of an event into a Market, or returns null when the event has no
 * participants or the market has no items. The map method looks up the market type in the sport
 * config. It builds one MarketTranslationInfo that feeds both the name and the prompt lookups. It
 * then hands each non-removed market item to OutcomeMapper, wrapping the result as an OutcomeGroup
 * keyed by that item's market parameters.
 */
package pm.tech.sport.directfeed.kit.sports.common.markets

import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.directfeed.kit.sports.common.outcomes.OutcomeMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.ParticipantsMapper
import pm.tech.sport.tools.DebugMode

internal class MarketMapper(
    private val sportConfigRepository: SportConfigRepository,
    private val participantsMapper: ParticipantsMapper,
    private val outcomeMapper: OutcomeMapper,
    private val translator: Translator
) {

    private fun mapToOutcomeGroups(
        eventEntity: EventEntity,
        market: MarketEntity,
        selectedOutcomes: Set<OutcomeQuery>
    ): List<OutcomeGroup> {
        // Removed items are dropped only here, so a market whose items are all removed still maps,
        // just with an empty list of outcome groups.
        return market.value.marketItems
            .filterNot { it.isRemoved }
            .map { marketItems ->
                OutcomeGroup(
                    key = marketItems.key.marketParameters,
                    outcomes = outcomeMapper.mapForDetails(
                        eventEntity,
                        market,
                        marketItems,
                        selectedOutcomes,
                    )
                )
            }
    }

    fun map(
        eventEntity: EventEntity,
        market: MarketEntity,
        selectedOutcomes: Set<OutcomeQuery>
    ): Market? {
        val sportEntity = eventEntity.value.sport
        val marketType = MarketTypes.getBy(sportConfigRepository.getMarketTypes(), market)
        val participants = participantsMapper.map(eventEntity) ?: return null
        // A null or empty item list rejects the market, so the firstOrNull below always finds an
        // item and marketValues comes from the first item's parameters.
        if (market.value.marketItems.isNullOrEmpty()) return null
        val translationInfo = Translator.MarketTranslationInfo(
            eventId = eventEntity.key.id,
            marketType = market.key.marketType.toString(),
            sportKey = sportEntity,
            tradingType = market.key.resultKind,
            period = market.key.period,
            subPeriod = market.key.subPeriod,
            marketValues = market.value.marketItems.firstOrNull()?.key?.marketParameters ?: listOf()
        )
        // In debug mode the raw market key and sort order are appended to the translated name, for
        // example "Winner <key>, sortOrder = 3"; the prompt is left unchanged.
        val marketName =
            translator.getMarketName(translationInfo) + if (DebugMode.isDebug()) " ${market.key}, sortOrder = ${market.value.sortOrder}" else ""
        // The sport comes from config by the event's sport entity, and allCompetitors is fetched
        // by event id, separately from the participants resolved above.
        return Market(
            key = market.key,
            sport = sportConfigRepository.getSport(sportEntity),
            outcomeGroups = mapToOutcomeGroups(
                eventEntity,
                market,
                selectedOutcomes
            ),
            name = marketName,
            prompt = translator.getMarketPrompt(translationInfo),
            translationInfo = translationInfo,
            sortOrder = MarketSortOrder(
                sortOrder = market.value.sortOrder,
                type = market.key.marketType,
                layout = market.key.layout
            ),
            type = marketType,
            participants = participants,
            allCompetitors = translator.getTeamsForTranslation((eventEntity.key.id))
        )
    }
}
