/*
 * Loads the top-express combinations for one sport and publishes them to the view as UI models
 * through LiveData. On creation it fetches the sport list and this sport's data, and keeps only
 * the combinations that have between one and five outcomes. It then subscribes to live outcome and
 * event data joined with competitor translations, and re-emits whenever the odds format changes.
 * Each emission is mapped together with the kept combinations. User actions log analytics, put a
 * combination's outcomes into the bet slip, or report that the data is ready.
 */
package pm.tech.sport.topexpress.ui.expresses

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import pm.tech.sport.bets_info.OutcomeRepository
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.common.formatter.OddFormatStorage
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.config.translation.CompetitorTranslationRepository
import pm.tech.sport.dfapi.api.OutcomesApi
import pm.tech.sport.placement.PlaceBetViewsController
import pm.tech.sport.placement.data.storage.OutcomeItemCreator
import pm.tech.sport.topexpress.TopExpressAnalyticsEventManager
import pm.tech.sport.topexpress.TopExpressAnalyticsModel
import pm.tech.sport.topexpress.TopExpressDataReadyObserver
import pm.tech.sport.topexpress.api.TopExpressData
import pm.tech.sport.topexpress.api.TopExpressRepository
import pm.tech.sport.topexpress.ui.mappers.OutcomeKeyMappers
import pm.tech.sport.topexpress.ui.mappers.TopExpressMapper
import pm.tech.sport.topexpress.ui.mappers.TopExpressUiModel

import tech.pm.rxlite.api.combineLatest
import tech.pm.rxlite.api.map
import tech.pm.rxlite.api.trigger

class TopExpressExpressesViewModel internal constructor(
    lifecycle: Lifecycle,
    private val sportKey: SportKey,
    private val topExpressRepository: TopExpressRepository,
    private val outcomesApi: OutcomesApi,
    private val outcomeKeyMappers: OutcomeKeyMappers,
    private val competitorTranslationRepository: CompetitorTranslationRepository,
    private val outcomeItemCreator: OutcomeItemCreator,
    private val topExpressMapper: TopExpressMapper,
    private val outcomeRepository: OutcomeRepository,
    private val placeBetViewsController: PlaceBetViewsController,
    private val topExpressAnalyticsEventManager: TopExpressAnalyticsEventManager,
    private val topExpressDataReadyObserver: TopExpressDataReadyObserver,
    private val oddFormatStorage: OddFormatStorage
) : ViewModel(lifecycle) {

    /**
     * Only the subscription set up in mapTopExpress writes this; the view reads it through
     * topExpress.
     */
    private val _topExpress = MutableLiveData<List<TopExpressUiModel>>()
    internal val topExpress: LiveData<List<TopExpressUiModel>> = _topExpress

    /**
     * Stays false until the launch in init has compared this sport with the first entry of the
     * sport list.
     */
    internal var isFirstTab = false

    init {
        safeLaunch {
            val sportsList = topExpressRepository.getTopExpressSports()
            // first() throws on an empty sport list, so the lines after it are not reached in that
            // case.
            isFirstTab = sportsList.first() == sportKey.id
            val data = topExpressRepository.getTopExpressForSport(sportKey.id)
            // With null data no subscription is made, and topExpress never emits.
            if (data != null) {
                mapTopExpress(data.data)
            }
        }
    }

    private fun mapTopExpress(topExpress: List<TopExpressData>?) {
        topExpress ?: return
        // For example, combinations with 0, 3 and 6 outcomes leave only the one with 3.
        val filteredData = topExpress.filter {
            if (it.outcomes.isNullOrEmpty()) {
                return@filter false
            } else {
                if (it.outcomes.size > MAX_OUTCOMES_IN_TOP) {
                    return@filter false
                }
            }
            return@filter true
        }

        // The !! cannot fail here because the filter already removed combinations with null or
        // empty outcomes.
        val outcomes = filteredData.flatMap { it.outcomes!! }
        val singleOutcomeKey = outcomes.map { outcomeKeyMappers.mapToSingleOutcomeKey(it) }
        // The distinct() call asks for each event's translations only once, even when several
        // outcomes share that event.
        val eventIds = singleOutcomeKey.map { it.eventId }.distinct()
        // The translation value is discarded. A translation emission only runs the outcome mapping
        // again with the latest outcomes.
        safeSubscribe(
            combineLatest(
                outcomesApi.subscribeToOutcomesWithEvents(singleOutcomeKey),
                competitorTranslationRepository.observeTranslationFor(eventIds)
            ) { outcomeWithEvents, _ ->
                return@combineLatest outcomeWithEvents.map {
                    outcomeItemCreator.mapToBetOutcome(
                        it.event,
                        it.outcome,
                        OutcomeNavigationPlace.TOP_EXPRESS
                    )
                }
            }
                .trigger(oddFormatStorage.coefficientsFormantObserver)
                .map {
                    // The mapper gets the whole filtered list alongside the live bet outcomes, so
                    // it can group them back into combinations.
                    topExpressMapper.map(it, filteredData)
                }, _topExpress
        )
    }

    internal fun addToBetSlip(model: TopExpressUiModel.AddToBetSlipButton) {
        topExpressAnalyticsEventManager.logAddButtonClick(
            TopExpressAnalyticsModel(
                positionIndex = model.position,
                eventIds = model.outcomes,
                sportKey = sportKey
            )
        )
        // The bet slip is forced open on the parlay tab only after the outcomes have been
        // rewritten.
        outcomeRepository.rewriteOutcomes(model.outcomes)
        placeBetViewsController.forceOpenBetslipOnParlayTab()
    }

    internal fun dataIsReady() {
        // The notification to the shared ready observer runs inside safeLaunch, not directly on
        // the caller.
        safeLaunch {
            topExpressDataReadyObserver.dataIsReady()
        }
    }

    internal fun logInfoClick() {
        topExpressAnalyticsEventManager.logInfoClick()
    }

    private companion object {
        /**
         * This is the filter's upper bound: a combination with more outcomes than this is never
         * shown.
         */
        const val MAX_OUTCOMES_IN_TOP = 5
    }
}
