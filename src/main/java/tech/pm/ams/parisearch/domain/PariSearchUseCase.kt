/*
 * Keeps search results joined with live sport event updates as a flow of domain models. From
 * construction, and again whenever the flow starts, a collector on lineResults subscribes the
 * sport event repository to the event ids in the latest results. invoke initializes both
 * repositories, then pairs each batch of observed events with the last response list by event id
 * through the domain mapper. Completing the flow cancels that collector, and the next start
 * relaunches it.
 */
package tech.pm.ams.parisearch.domain

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import tech.pm.ams.parisearch.data.rest.PariSearchRestRepository
import tech.pm.ams.parisearch.data.rest.entity.PariSearchDataModel
import tech.pm.ams.parisearch.data.rest.entity.SportEventDataModel
import tech.pm.ams.parisearch.data.sport.PariSearchSportEventRepository
import tech.pm.ams.parisearch.domain.entity.PariSearchDomainModel
import tech.pm.ams.parisearch.domain.mapper.PariSearchDomainMapper
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabRequestDataModel

@ExperimentalCoroutinesApi
class PariSearchUseCase @Inject constructor(
    private val restRepository: PariSearchRestRepository,
    private val sportEventRepository: PariSearchSportEventRepository,
    private val domainMapper: PariSearchDomainMapper
) {

    /**
     * The scope has its own Job, so cancelling resultsJob leaves the scope able to launch a new
     * collector later.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    private var resultsJob: Job? = null

    init {
        // Keeps the sport event subscriptions in line with the events of the latest search results
        launchResultsCollector()
    }

    private fun launchResultsCollector() {
        // Keeps a single collector: the call from init followed by the one in onStart does not
        // start a second subscription loop.
        if (resultsJob?.isActive == true) return
        resultsJob = scope.launch {
            restRepository.lineResults.collect(::subscribeToEventsOf)
        }
    }

    /**
     * Non-sport items are dropped and repeated ids collapse, so results [event 7, event 7, other]
     * subscribe to the set {7}.
     */
    private fun subscribeToEventsOf(list: List<PariSearchDataModel>) {
        list.asSequence()
            .filterIsInstance<SportEventDataModel>()
            .map { it.eventId }
            .toSet()
            .let { sportEventRepository.subscribeTo(it) }
    }

    operator fun invoke(
        requestDataModel: CategoryTabRequestDataModel
    ): Flow<List<PariSearchDomainModel>> {
        // Set at once as well: the tab's query collector may send the stored query before this
        // flow is collected.
        restRepository.init(requestDataModel)
        return sportEventRepository.observe()
            .onStart {
                launchResultsCollector()
                restRepository.init(requestDataModel)
                sportEventRepository.init()
                // Results that came before the subscriptions were made (subscribeTo did nothing).
                restRepository.getLastResponseList().takeIf { it.isNotEmpty() }?.let(::subscribeToEventsOf)
            }
            .map { lineEvents ->
                val lineEventsById = lineEvents.associateBy { it.key.id }
                // Output keeps the response order; items the mapper turns into null are removed.
                restRepository.getLastResponseList().mapNotNull { item ->
                    val eventId = (item as? SportEventDataModel)?.eventId
                    domainMapper.invoke(item, lineEventsById[eventId])
                }
            }
            .onCompletion { resultsJob?.cancel() }
    }

    fun loadMoreData() {
        restRepository.loadPaginationData()
    }

    suspend fun updateQuery(query: String) {
        restRepository.updateQueryString(query)
    }
}
