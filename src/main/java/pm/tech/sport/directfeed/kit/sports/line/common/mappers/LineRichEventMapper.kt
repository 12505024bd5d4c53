/*
 * Turns a rich event and its markets into a LineEvent for line listings. The list overload walks
 * event-to-market trees, the private overload unwraps the entity types, and the public event
 * overload builds the final model. That model holds category, tournament, participants, outcomes,
 * score, favorite flags, and the optional regulation and outcome count. Favorite state and
 * selected outcomes are read at each call, so the result reflects their values at that moment.
 */
package pm.tech.sport.directfeed.kit.sports.line.common.mappers

import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.codegen.RichEventEntity
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.dfapi.api.toNormalEvent
import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteState
import pm.tech.sport.directfeed.kit.sports.common.outcomes.OutcomeMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.AdditionalDataMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.ParticipantsMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.ScoreDataMapper
import pm.tech.sport.directfeed.kit.sports.line.common.LineCategory
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import pm.tech.sport.directfeed.kit.sports.line.common.LineSport
import pm.tech.sport.directfeed.kit.sports.line.common.LineTournament

/**
 * Two constructor values shape the output: sportsWithRegulations lists the sports whose regulation
 * is kept, and isNumberOfOutcomesOnEventAvailable decides whether outcomesCount is filled.
 */
class LineRichEventMapper internal constructor(
    private val additionalDataMapper: AdditionalDataMapper,
    private val participantsMapper: ParticipantsMapper,
    private val outcomeMapper: OutcomeMapper,
    private val scoreMapper: ScoreDataMapper,
    private val favoriteState: FavoriteState,
    private val outcomesCenter: OutcomesCenter,
    private val sportConfigRepository: SportConfigRepository,
    private val sportsWithRegulations: List<String>,
    private val isNumberOfOutcomesOnEventAvailable: Boolean,
) {

    private fun map(
        fromEventToMarkets: FromParentToChildren,
        selectedOutcomes: Set<OutcomeQuery>,
    ): LineEvent? {
        // A tree whose parent is not a RichEventEntity yields null, and the list overload then
        // drops it.
        val event = fromEventToMarkets.parent as? RichEventEntity ?: return null
        // Children whose parent is not a MarketEntity are skipped without error, so the market
        // list may be shorter than the children list.
        val markets = fromEventToMarkets.children.mapNotNull { it.parent as? MarketEntity }
        return map(event, markets, selectedOutcomes)
    }

    /**
     * Returns null when participantsMapper gives no participants; the early return inside the
     * constructor call stops building the event. Each mapper gets its own toNormalEvent()
     * conversion of the same event.
     */
    fun map(
        event: RichEventEntity,
        markets: List<MarketEntity>,
        selectedOutcomes: Set<OutcomeQuery>,
    ): LineEvent? {
        val category = LineCategory(
            CategoryKey(event.value.categoryId),
            event.value.categoryName,
            SportKey(event.value.sport),
            event.value.countryCode
        )
        val tournament = LineTournament(
            TournamentKey(event.value.tournamentId),
            event.value.tournamentName,
            isFavorite = favoriteState.isTournamentFavorite(event.value.tournamentId)
        )
        // The tournament built above sets only key, name and favorite flag; the category takes its
        // sport key and country code from the event itself.
        return LineEvent(
            key = EventKey(event.key.id),
            stage = event.value.stage,
            sport = LineSport(sportConfigRepository.getSport(event.value.sport)),
            participants = participantsMapper.map(event.toNormalEvent()) ?: return null,
            outcomes = outcomeMapper.mapForOverview(event.toNormalEvent(), markets, selectedOutcomes),
            scoreData = scoreMapper.map(event.toNormalEvent()),
            isFavorite = favoriteState.isEventFavorite(event.key.id),
            eventData = additionalDataMapper.mapEventData(event.toNormalEvent()),
            name = event.value.name,
            type = event.value.type,
            category = category,
            tournament = tournament,
            regulation = if (event.value.sport in sportsWithRegulations) {//exclude regulations for some sports
                // The regulation is kept only when the event's sport id is in
                // sportsWithRegulations; for every other sport it is null, so an empty list clears
                // it for all events.
                event.value.regulation
            } else {
                null
            },
            outcomesCount = when {
                // With the flag off, outcomesCount is null whatever the event holds; with it on,
                // the stored count is converted with toInt().
                isNumberOfOutcomesOnEventAvailable -> event.value.outcomesCount.toInt()
                else -> null
            },
        )
    }

    fun map(fromEventToMarkets: List<FromParentToChildren>): List<LineEvent> {
        // selectedOutcomes is read once for each tree. Trees that map to null are dropped, so the
        // result can be shorter than the input while keeping its order.
        return fromEventToMarkets.mapNotNull { map(it, outcomesCenter.selectedOutcomes) }
    }
}
