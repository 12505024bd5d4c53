/*
 * Converts a custom line payload of generated entities into line events. Categories and
 * tournaments are first mapped into lookup tables keyed by their raw string keys. Main markets and
 * events are then converted into the market and event entity types. Each event is handed to the
 * line event mapper together with its own markets, its sport and the category and tournament it
 * refers to. At every stage, entries whose value is null are dropped. Tournament favourite state
 * is read from the favorite repository during mapping, so it reflects the repository at call time.
 */
package pm.tech.sport.directfeed.kit.sports.external

import pm.tech.sport.codegen.Categories
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.Competitors
import pm.tech.sport.codegen.CustomlineEntity
import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.EventValue
import pm.tech.sport.codegen.Events
import pm.tech.sport.codegen.MainMarkets
import pm.tech.sport.codegen.MainMarketsKey
import pm.tech.sport.codegen.MainMarketsValue
import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.codegen.MarketItems
import pm.tech.sport.codegen.MarketKey
import pm.tech.sport.codegen.MarketValue
import pm.tech.sport.codegen.Scoreboard
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.codegen.Tournaments
import pm.tech.sport.codegen.ValueCompetitors
import pm.tech.sport.codegen.ValueMarketItems
import pm.tech.sport.codegen.ValueScoreboard
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteRepository
import pm.tech.sport.directfeed.kit.favorites.storage.SimpleFavoriteItem
import pm.tech.sport.directfeed.kit.sports.line.common.LineCategory
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import pm.tech.sport.directfeed.kit.sports.line.common.LineTournament
import pm.tech.sport.directfeed.kit.sports.line.common.mappers.LineEventMapper

internal class CustomLineMapper(
    private val lineEventMapper: LineEventMapper,
    private val favoriteRepository: FavoriteRepository,
) {

    /**
     * A null payload yields an empty list. Events keep payload order, minus any for which the line
     * event mapper returns null.
     */
    fun map(customLineEntity: CustomlineEntity?): List<LineEvent> {
        if (customLineEntity == null) return emptyList()

        // A category with a null value never enters the table. A later entry with a duplicate key
        // overwrites an earlier one.
        val lineCategories = hashMapOf<String, LineCategory>()
        customLineEntity.value.categories.forEach {
            val lineCategory = map(it) ?: return@forEach
            lineCategories[it.key] = lineCategory
        }

        val lineTournaments = hashMapOf<String, LineTournament>()
        customLineEntity.value.tournaments.forEach {
            val lineTournament = map(it) ?: return@forEach
            lineTournaments[it.key] = lineTournament
        }

        // Main markets without a value are dropped here, so they can never be matched to an event.
        val marketEntities = customLineEntity.value.mainMarkets.mapNotNull { map(it) }
        val sports = customLineEntity.value.sports
        // Events with a null value are dropped before any lookups are made.
        val eventEntities = customLineEntity.value.events.mapNotNull { map(it) }

        return eventEntities.mapNotNull { eventEntity ->
            val marketEntitiesForEvent = marketEntities.filter { it.key.eventId == eventEntity.key.id }
            // The first sport whose key equals the event's sport is used. If no sport matches,
            // null is passed.
            val sport = sports.firstOrNull { it.key == eventEntity.value.sport }
            // Category and tournament come from the tables above, looked up by the event's ids. An
            // id with no entry, including one whose value was null, passes null.
            lineEventMapper.mapWithTree(
                event = eventEntity,
                markets = marketEntitiesForEvent,
                sport = sport,
                lineCategory = lineCategories[eventEntity.value.categoryId],
                lineTournament = lineTournaments[eventEntity.value.tournamentId]
            )
        }
    }

    /**
     * Returns null when the tournament has no value. The favourite check uses a simple tournament
     * item built from the same raw key.
     */
    private fun map(tournaments: Tournaments): LineTournament? {
        val value = tournaments.value ?: return null

        return LineTournament(
            key = TournamentKey(tournaments.key),
            name = value.name,
            sortOrder = tournaments.value?.sortOrder,
            isFavorite = favoriteRepository.isFavorite(SimpleFavoriteItem.Tournament(tournaments.key)),
        )
    }

    /**
     * Returns null when the category has no value. The sport id is wrapped as a sport key, and the
     * category code becomes the ISO code.
     */
    private fun map(categories: Categories): LineCategory? {
        val value = categories.value ?: return null

        return LineCategory(
            key = CategoryKey(categories.key),
            name = value.name,
            sportKey = SportKey(value.sportId),
            isoCode = value.code,
            sortOrder = value.sortOrder
        )
    }

    /**
     * The key is always converted, but a null value discards the whole market.
     */
    private fun map(mainMarkets: MainMarkets): MarketEntity? {
        val key = map(mainMarkets.key)
        val value = map(mainMarkets.value) ?: return null
        return MarketEntity(key, value)
    }

    /**
     * Each market item is converted one to one, keeping order. Outcomes and the removed flag are
     * passed as they are.
     */
    private fun map(marketValue: MainMarketsValue?): MarketValue? {
        if (marketValue == null) return null
        return MarketValue(
            marketItems = marketValue.marketItems.map {
                map(it)
            },
            lineItemId = marketValue.lineItemId,
            sortOrder = marketValue.sortOrder,
            correlationContext = marketValue.correlationContext
        )
    }

    private fun map(valueMarketItems: ValueMarketItems): MarketItems {
        return MarketItems(
            key = valueMarketItems.key,
            outcomes = valueMarketItems.outcomes,
            isRemoved = valueMarketItems.isRemoved,
            lineItemId = valueMarketItems.lineItemId,
        )
    }

    /**
     * Copies every key field, including the event id that the caller uses to group markets by
     * event.
     */
    private fun map(mainMarketsKey: MainMarketsKey): MarketKey {
        return MarketKey(
            eventId = mainMarketsKey.eventId,
            resultKind = mainMarketsKey.resultKind,
            marketType = mainMarketsKey.marketType,
            period = mainMarketsKey.period,
            subPeriod = mainMarketsKey.subPeriod,
            layout = mainMarketsKey.layout,
        )
    }

    /**
     * Rebuilds the event in the entity form that the line event mapper takes. A null value drops
     * the event, and a null scoreboard stays null.
     */
    private fun map(events: Events): EventEntity? {
        val value = events.value ?: return null

        return EventEntity(
            key = EventKey(events.key),
            value = EventValue(
                sport = value.sport,
                categoryId = value.categoryId,
                tournamentId = value.tournamentId,
                type = value.type,
                startTime = value.startTime,
                stage = value.stage,
                name = value.name,
                tradingStatus = value.tradingStatus,
                status = value.status,
                competitorType = value.competitorType,
                competitors = value.competitors.map { map(it) },
                scoreboard = map(value.scoreboard),
                note = value.note,
                hasHighlights = value.hasHighlights,
                hasBetradarMapping = value.hasBetradarMapping,
                outcomesCount = value.outcomesCount,
                regulation = value.regulation
            )
        )
    }

    private fun map(valueCompetitor: ValueCompetitors): Competitors {
        return Competitors(
            id = valueCompetitor.id,
            name = valueCompetitor.name,
        )
    }

    /**
     * Null in gives null out. Otherwise the scoreboard's fields, including its scores, are carried
     * over as they are.
     */
    private fun map(valueScoreBoard: ValueScoreboard?): Scoreboard? {
        if (valueScoreBoard == null) return null

        return Scoreboard(
            stage = valueScoreBoard.stage,
            subStage = valueScoreBoard.subStage,
            timer = valueScoreBoard.timer,
            scores = valueScoreBoard.scores,
            note = valueScoreBoard.note,
            server = valueScoreBoard.server,
            serverNumber = valueScoreBoard.serverNumber
        )
    }
}
