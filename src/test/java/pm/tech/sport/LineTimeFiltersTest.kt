package pm.tech.sport

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.common.ui.line.LineEventsWithState
import pm.tech.sport.common.ui.line.events.models.TournamentOverviewUiModel

/**
 * Job: browse the line of a sport with the time filters the sport config offers.
 */
@RunWith(RobolectricTestRunner::class)
class LineTimeFiltersTest {

    private val env = SportTestEnv().start()

    @After
    fun tearDown() = env.stop()

    @Test
    fun eachTimeFilterShowsTheSportsEventsInItsRange() {
        val football = SportLineScreen("1")
        assertEquals(listOf("live", "prematch", "24h"), football.timeFilters.availableTimeFilters.value!!.map { it.id })
        assertEquals(listOf("Live", "All", "24 hours"), football.timeFilters.availableTimeFilters.value!!.map { it.name })
        assertEquals("live", football.timeFilters.defaultFilterForSport.value)

        val live = football.choose("live") { it.events.isNotEmpty() }
        assertEquals(listOf("1001"), live.eventIds)

        // The next 24 hours: the live match and the matches starting in 3 and 5 hours, by
        // tournament; the one starting in 26 hours is left out.
        val day = football.choose("24h") { it.eventIds.size == 3 }
        assertEquals(listOf("1001", "1002", "1201"), day.eventIds)
        assertEquals(
            listOf("England. Premier League", "Spain. La Liga"),
            day.items.filterIsInstance<TournamentOverviewUiModel>().map { it.title }
        )

        // Basketball has nothing live: the line says so instead of showing an empty list.
        val basketball = SportLineScreen("3")
        val none = basketball.choose("live") { it is LineEventsWithState.Error }
        assertEquals(true, (none as LineEventsWithState.Error).isErrorEmpty)
        assertEquals("No live events right now", none.pmError?.title)
    }
}
