/*
 * Wraps SearchHistoryRepository: reads and bulk deletion pass straight through, while addQueryText
 * decides whether a query is skipped, refreshed or inserted.
 */
package pm.tech.ams.search.common.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import pm.tech.ams.search.common.persistance.SearchHistoryRepository

class HistoryUseCase(
    private val searchHistoryRepository: SearchHistoryRepository,
) {
    fun getSearchHistoryFlow(): Flow<List<String>> = searchHistoryRepository.getSearchHistoryFlow()

    // adds user query to the DataBase
    suspend fun addQueryText(text: String) = withContext(Dispatchers.IO) {
        when {
            // Blank or whitespace-only queries are never stored.
            text.isBlank() -> Unit
            else -> {
                val history = searchHistoryRepository.getHistory()
                when {
                    // For history ["a","b"]: "a" already heads the list and is skipped, "b"
                    // updates its row by id, and "c" is added as a new row.
                    history.firstOrNull()?.queryText == text -> Unit
                    else -> history.firstOrNull { it.queryText == text }
                        ?.let { searchHistoryRepository.updateHistory(it.id) }
                        ?: searchHistoryRepository.addQueryText(text)
                }
            }
        }
    }

    suspend fun deleteAllHistory() = searchHistoryRepository.deleteAllHistory()
}
