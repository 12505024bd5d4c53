/*
 * Merges REST search results with live socket events. Each list emitted by lineResults makes the
 * sport repository subscribe to those event ids. Invoking the use case returns a flow of socket
 * events, matched to domain models in the order of the last REST response. updateQuery and
 * loadMoreData drive the REST side. The background scope is cancelled when the returned flow
 * completes, which also stops the subscribing.
 */
package tech.pm.ams.search.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import tech.pm.ams.search.data.rest.SearchRestApiRepository
import tech.pm.ams.search.data.rest.entity.SearchFlatDataModel
import tech.pm.ams.search.data.sport.SearchSportEventsRepository

@ExperimentalCoroutinesApi
@FlowPreview
class SearchEventsUseCase(
    private val restApiRepository: SearchRestApiRepository,
    private val sportEventsRepository: SearchSportEventsRepository
) {

    /**
     * Its own job, tied to no caller and cancelled only from onCompletion in invoke.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + Job())

    init {
        // Runs from construction, before invoke is collected; toSet drops duplicate ids.
        scope.launch {
            restApiRepository.lineResults.collect {
                sportEventsRepository.subscribeTo(it.map { it.eventId }.toSet())
            }
        }
    }

    /**
     * Each socket emission is matched against lastResponseList as read at that moment.
     */
    operator fun invoke() =
        sportEventsRepository
            .observe()
            .onStart { sportEventsRepository.init() }
            .map { sortEvents(model = restApiRepository.lastResponseList, socketEvents = it) }
            .onCompletion { scope.cancel() }


    // Keeps the order of the REST results, dropping those without a matching socket event
    private fun sortEvents(
        model: List<SearchFlatDataModel>, socketEvents: List<LineEvent>
    ): List<EventDomainModel> {
        // On duplicate socket ids, associateBy keeps the last event.
        val byId = socketEvents.associateBy { it.key.id }
        // Example: REST results a, b, c and socket events c, a give models for a, then c.
        return model.mapNotNull {
            byId[it.eventId]?.let { lineEvent ->
                EventDomainModel(
                    lineEvent = lineEvent, requestId = it.requestId
                )
            }
        }
    }

    fun loadMoreData(){
        restApiRepository.loadPaginationData()
    }

    suspend fun updateQuery(query: String) {
        restApiRepository.updateQueryString(query)
    }
}
