/*
 * Wraps the search-history DAO: each suspend call runs its DAO work on Dispatchers.IO, and writes
 * stamp rows with the current wall-clock time, while reads become either domain models or, for the
 * observed flow, plain query strings.
 */
package pm.tech.ams.search.common.persistance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class SearchHistoryRepository(private val searchDao: SearchHistoryDao) {

    suspend fun getHistory(): List<SearchHistoryDomainModel> = withContext(Dispatchers.IO) {

        // Each row becomes a domain model carrying only its id and query text.
        searchDao.getHistory().map {
            SearchHistoryDomainModel(
                id = it.id,
                queryText = it.queryText,
            )
        }

    }

    suspend fun addQueryText(text: String) = withContext(Dispatchers.IO) {
        val model = SearchEntity(
            queryText = text,
            timeStamp = System.currentTimeMillis(),
        )
        searchDao.addQueryToHistory(
            entity = model
        )
    }

    suspend fun deleteAllHistory() = withContext(Dispatchers.IO) {
        searchDao.deleteAllHistory()
    }

    suspend fun updateHistory(id: Int) = withContext(Dispatchers.IO) {
        // Uses the same wall-clock source as addQueryText, so updated and new rows share one time
        // scale.
        val newTime = System.currentTimeMillis()
        searchDao.updateHistory(
            time = newTime,
            id = id
        )
    }

    /**
     * There is no dispatcher switch here, so the mapping runs in the context of whoever collects
     * the flow.
     */
    fun getSearchHistoryFlow(): Flow<List<String>> = searchDao.observeHistoryFlow().map {
        it.map { item -> item.queryText }
    }
}
