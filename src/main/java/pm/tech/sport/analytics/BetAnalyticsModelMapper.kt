/*
 * Builds BetAnalyticsModel values for bet placement results by looking up each placed outcome in
 * OutcomeRepository. Every mapper reads the currency ISO code from
 * BetsComponent.externalDependencies, so that must be set before any call. The three methods
 * describe the outcome source differently. A single success uses the betLine of the place, a
 * multiple success uses a deduplicated set of places, and an error uses the raw betPlace strings.
 */
package pm.tech.sport.analytics

import pm.tech.sport.analytics.models.BetAnalyticsModel
import pm.tech.sport.analytics.models.PlaceBetType
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.freebet.data.rest.FreeBetInfo
import pm.tech.sport.placement.data.rest.pojo.PlaceBetError
import pm.tech.sport.placement.data.rest.pojo.PlaceBetMultipleOutcomesSuccess
import pm.tech.sport.placement.data.rest.pojo.PlaceBetSuccess

class BetAnalyticsModelMapper(private val outcomesRepository: OutcomeRepository) {

    fun mapFromPlaceBetSuccess(
        betAmount: Double,
        placeBetType: PlaceBetType,
        placeBetSuccess: PlaceBetSuccess,
        freeBet: FreeBetInfo?
    ): BetAnalyticsModel? {
        // Returns null instead of a model when the outcome is not in the repository.
        val outcome = outcomesRepository.getOutcome(placeBetSuccess.id) ?: return null

        return BetAnalyticsModel(
            betType = placeBetType,
            amount = betAmount,
            currency = BetsComponent.externalDependencies.betsContract.currency.isoCode,
            outcomeSource = if (freeBet != null) setOf("free_bet").toString() else setOf(
                OutcomeNavigationPlace
                    .valueOf(outcome.betPlace)
                    .betLine
            ).toString(),
            betId = placeBetSuccess.betId,
            eventIds = listOf(outcome.eventId)
        )
    }

    fun mapFromPlaceBetMultipleOutcomesSuccess(
        betAmount: Double,
        placeBetType: PlaceBetType,
        response: PlaceBetMultipleOutcomesSuccess,
        freeBet: Boolean
    ): BetAnalyticsModel {
        // Ids whose outcome is not in the repository are silently dropped. size and
        // eventIds count only the outcomes found.
        val outcomes = response.ids
            .mapNotNull { outcomesRepository.getOutcome(it.toLong()) }

        // toSet collapses repeated places, so three outcomes from the same place give a
        // one-element set.
        val betInfo = outcomes
            .map { it.betPlace }
            .map { OutcomeNavigationPlace.valueOf(it) }
            .toSet()
            .toString()
        return BetAnalyticsModel(
            betType = placeBetType,
            amount = betAmount,
            currency = BetsComponent.externalDependencies.betsContract.currency.isoCode,
            outcomeSource = if (freeBet) listOf("free_bet").toString() else betInfo,
            betId = response.betId,
            size = outcomes.size,
            eventIds = outcomes.map { it.eventId }
        )
    }

    fun mapFromPlaceBetError(
        betAmount: Double,
        calculatedOdd: Double,
        placeBetType: PlaceBetType,
        placeBetError: PlaceBetError
    ): BetAnalyticsModel {
        val outcomes = placeBetError.ids
            .mapNotNull { outcomesRepository.getOutcome(it.toLong()) }

        // Raw betPlace strings are kept as a list with no valueOf, so unknown places do not throw
        // and duplicates stay.
        val betInfo = outcomes
            .map { it.betPlace }
            .toString()
        return BetAnalyticsModel(
            betType = placeBetType,
            amount = betAmount,
            currency = BetsComponent.externalDependencies.betsContract.currency.isoCode,
            outcomeSource = betInfo,
            betId = placeBetError.ids.first().toLong().toString(),
        )

    }
}
