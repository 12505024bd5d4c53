/*
 * Tests of the search history, which run HistoryUseCase over a real SearchHistoryRepository on an
 * in-memory Room database. Each test first records searches through addQueryText. It then reads
 * the first emission of the history flow and checks the order, the removal of repeats and blank
 * text, and the five-entry limit.
 */
package pm.tech.ams.search.common

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pm.tech.ams.search.common.domain.HistoryUseCase
import pm.tech.ams.search.common.persistance.SearchDatabase
import pm.tech.ams.search.common.persistance.SearchHistoryRepository

/**
 * The rules of the search history both search screens keep: newest first, no repeats, blank text
 * left out, five entries at most.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryRulesTest {

    /**
     * Each test instance gets its own in-memory database, so no history carries over between
     * tests. Main-thread queries are allowed because runBlocking runs the DAO calls on the test
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SearchDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val history = HistoryUseCase(SearchHistoryRepository(database.searchHistoryDao()))

    @After
    fun tearDown() = database.close()

    /**
     * Adds the searches one after another, in the order given, and waits for each to finish before
     * the next starts.
     */
    private fun search(vararg texts: String) = runBlocking {
        texts.forEach {
            history.addQueryText(it)
            // The 2 ms pause gives each search a later moment than the one before it.
            Thread.sleep(2)
        }
    }

    /**
     * first() takes the history as it stands now, then stops collecting the flow.
     */
    private fun shown() = runBlocking { history.getSearchHistoryFlow().first() }

    @Test
    fun aRepeatedSearchMovesToTheTopInsteadOfStandingTwice() {
        search("golden", "live", "golden")

        assertEquals(listOf("golden", "live"), shown())
    }

    @Test
    fun blankSearchesAreNotKept() {
        search("golden", "  ", "")

        assertEquals(listOf("golden"), shown())
    }

    @Test
    fun onlyTheFiveNewestSearchesAreKeptAndClearingEmptiesTheHistory() {
        search("a1", "a2", "a3", "a4", "a5", "a6", "a7")

        // Seven searches go in, so the two oldest, a1 and a2, are dropped, and the rest read
        // newest first.
        assertEquals(listOf("a7", "a6", "a5", "a4", "a3"), shown())

        runBlocking { history.deleteAllHistory() }
        assertEquals(emptyList<String>(), shown())
    }
}
