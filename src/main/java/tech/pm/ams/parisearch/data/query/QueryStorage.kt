/*
 * Holds the current search query and republishes it debounced, with a separate stream for queries
 * picked from history. pushQuery trims the text, blanks it when shorter than the remote-config
 * minimum, and stores it in a state flow. queryFlow emits that state after the configured delay,
 * or at once when the text is empty. pushHistoryQuery skips both the minimum and the debounce.
 */
package tech.pm.ams.parisearch.data.query

import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import tech.pm.ams.parisearch.data.config.PariSearchRemoteConfigRepository
import tech.pm.ams.parisearch.presentation.di.PariSearchScope

@ExperimentalCoroutinesApi
@FlowPreview
@PariSearchScope
class QueryStorage @Inject constructor(
    private val remoteConfigRepository: PariSearchRemoteConfigRepository
) {

    /**
     * Starts empty with DEFAULT source; a StateFlow ignores a value equal to its current one, so
     * pushing the same text twice emits once.
     */
    private val queryState = MutableStateFlow(Query(EMPTY_STRING, InputSource.DEFAULT))

    val queryFlow: Flow<Query> = queryState.debounce {
        if (it.queryText.isEmpty()) NO_DEBOUNCE_VALUE else remoteConfigRepository.requestDebounce
    }

    /**
     * With no replay, a history query pushed while nothing collects is dropped.
     */
    private val historyQueryEmitter = MutableSharedFlow<Query>()

    val historyQueryFlow = historyQueryEmitter

    fun getQueryValue() = queryState.value

    suspend fun pushHistoryQuery(queryText: String) {
        historyQueryEmitter.emit(queryText.asManualQuery())
    }

    suspend fun pushQuery(queryText: String) {
        // Queries shorter than the configured minimum are committed as empty
        val committedQuery = queryText.trim().run {
            // E.g. with a minimum of 3, " ab " trims to "ab" and is stored as empty.
            if (length < remoteConfigRepository.minCharsForRequest) EMPTY_STRING else this
        }

        queryState.emit(committedQuery.asManualQuery())
    }

    private fun String.asManualQuery() = Query(this, InputSource.MANUAL)

    companion object {
        const val NO_DEBOUNCE_VALUE = 0L
        const val EMPTY_STRING = ""
    }
}
