/*
 * Builds LineEvent values from an event entity and its market entities, taking participants,
 * overview outcomes, score, extra data and favorite status from injected mappers and state. The
 * public map takes a parent-to-children node, reads the currently selected outcomes from
 * OutcomesCenter and delegates to the private map. mapWithTree takes the event and markets
 * directly and also records the sport's sort order. The private map keeps regulation only for
 * sports listed in sportsWithRegulations and keeps outcomesCount only when the flag is on, while
 * mapWithTree always fills both. Both paths return null when participants cannot be mapped.
 */
package pm.tech.sport.directfeed.kit.sports.line.common.mappers

import pm.tech.sport.bets_info.OutcomesCenter
import pm.tech.sport.codegen.EventEntity
import pm.tech.sport.codegen.MarketEntity
import pm.tech.sport.codegen.Sports
import pm.tech.sport.common.oddview.OutcomeQuery
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.dfapi.tools.FromParentToChildren
import pm.tech.sport.dfschema.api.DirectFeedEntity
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteState
import pm.tech.sport.directfeed.kit.sports.common.outcomes.OutcomeMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.AdditionalDataMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.ParticipantsMapper
import pm.tech.sport.directfeed.kit.sports.details.mappers.ScoreDataMapper
import pm.tech.sport.directfeed.kit.sports.line.common.LineCategory
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import pm.tech.sport.directfeed.kit.sports.line.common.LineSport
import pm.tech.sport.directfeed.kit.sports.line.common.LineTournament

internal class LineEventMapper(
  private val additionalDataMapper: AdditionalDataMapper,
  private val participantsMapper: ParticipantsMapper,
  private val outcomeMapper: OutcomeMapper,
  private val scoreMapper: ScoreDataMapper,
  private val favoriteState: FavoriteState,
  private val outcomesCenter: OutcomesCenter,
  private val sportConfigRepository: SportConfigRepository,
  private val sportsWithRegulations: List<String>,
  private val isNumberOfOutcomesOnEventAvailable: Boolean
  ) {
  fun map(
    fromEventToMarkets: FromParentToChildren,
    lineCategory: LineCategory?,
    lineTournament: LineTournament?,
  ) : LineEvent? {
    // A parent that is not an EventEntity, or is null, yields null rather than an exception.
    val eventEntity = fromEventToMarkets.parent as? EventEntity ?: return null
    // Each child node is reduced to its parent entity, and children whose parent is not a
    // MarketEntity are skipped.
    val markets = fromEventToMarkets.children.mapNotNull { (it.parent as? MarketEntity) }
    return map(
      event = eventEntity,
      childrenEntities = markets,
      category = lineCategory,
      tournament = lineTournament,
      selectedOutcomes = outcomesCenter.selectedOutcomes,
    )
  }

  /**
   * Used when the caller already holds the event, its markets and the sport entity; a null sport
   * leaves the LineSport sort order null.
   */
  fun mapWithTree(
    event: EventEntity,
    markets: List<MarketEntity>,
    sport: Sports?,
    lineCategory: LineCategory?,
    lineTournament: LineTournament?,
  ): LineEvent? {
    val eventKey = event.key
    val eventStage = event.value.stage
    // Despite its name, sportKey holds the SportEntity from configuration, and LineSport derives
    // its key from that entity's id.
    val sportKey = sportConfigRepository.getSport(event.value.sport)
    val lineSport = LineSport(sportKey, sport?.value?.sortOrder)
    // No LineEvent is produced when participants cannot be mapped, so such events drop out of the
    // caller's result.
    val participants = participantsMapper.map(event) ?: return null

    val marketMapResult = outcomeMapper.mapForOverview(event, markets, outcomesCenter.selectedOutcomes)

    val score = scoreMapper.map(event)
    val isFavorite = favoriteState.isEventFavorite(event.key.id)
    val eventData = additionalDataMapper.mapEventData(event)
    val title = event.value.name
    val type = event.value.type
    val sportRegulation = event.value.regulation
    // Unlike the private map, this path takes regulation and outcomesCount without any gating.
    val outcomesCount = event.value.outcomesCount.toInt()

    return LineEvent(
      key = eventKey,
      stage = eventStage,
      sport = lineSport,
      participants = participants,
      outcomes = marketMapResult,
      scoreData = score,
      eventData = eventData,
      isFavorite = isFavorite,
      name = title,
      type = type,
      category = lineCategory,
      tournament = lineTournament,
      regulation = sportRegulation,
      outcomesCount = outcomesCount
    )
  }

  /**
   * Shared body for the public map, which passes selectedOutcomes through to
   * OutcomeMapper.mapForOverview.
   */
  private fun map(
    event: EventEntity,
    childrenEntities: List<MarketEntity>,
    category: LineCategory?,
    tournament: LineTournament?,
    selectedOutcomes: Set<OutcomeQuery>,
  ): LineEvent? {
    val eventKey = event.key
    val eventStage = event.value.stage
    val sportKey = sportConfigRepository.getSport(event.value.sport)
    // Built without a sort order, so LineSport.sortOrder stays null on this path.
    val sport = LineSport(sportKey)
    val participants = participantsMapper.map(event) ?: return null

    val marketMapResult = outcomeMapper.mapForOverview(event, childrenEntities, selectedOutcomes)

    val score = scoreMapper.map(event)
    val isFavorite = favoriteState.isEventFavorite(event.key.id)
    val eventData = additionalDataMapper.mapEventData(event)
    val title = event.value.name
    val type = event.value.type
    // Regulation is kept only when the event's sport id is in sportsWithRegulations, so a sport
    // missing from the list gets null even when the event carries a regulation.
    val sportRegulation = if (sportsWithRegulations.contains(event.value.sport)) event.value.regulation else null
    // outcomesCount is null whenever the flag is off, whatever value the event holds.
    val outcomesCount = if (isNumberOfOutcomesOnEventAvailable) event.value.outcomesCount.toInt() else null

    return LineEvent(
      key = eventKey,
      stage = eventStage,
      sport = sport,
      participants = participants,
      outcomes = marketMapResult,
      scoreData = score,
      eventData = eventData,
      isFavorite = isFavorite,
      name = title,
      type = type,
      category = category,
      tournament = tournament,
      regulation = sportRegulation,
      outcomesCount = outcomesCount
    )
  }
}
