/*
 * Starts the sport module against the stub server and follows football's prematch line from its
 * categories to a category page, its tournament tabs and one tournament's events. It also checks
 * that a category row opens and closes in the line itself, and that a tournament filter counts on
 * the category's badge only after it is saved. Values arrive asynchronously, so each check waits
 * through Recorder.await or waitUntil, both of which run the main looper until the condition
 * holds.
 */
package pm.tech.sport

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.codegen.TournamentKey
import com.tordedor.ui.R
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.LineEventsWithState
import pm.tech.sport.common.ui.common.ScreenState
import pm.tech.sport.common.ui.line.prematch.categories.PrematchItemUiModel
import pm.tech.sport.common.ui.line.prematch.tournaments.pages.PrematchTournamentKey
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey

/**
 * Job: prematch categories of a sport, the tournaments of a category and their events.
 */
@RunWith(RobolectricTestRunner::class)
class PrematchTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own started environment and
     * stub server, which tearDown stops.
     */
    private val env = SportTestEnv().start()

    @After
    fun tearDown() = env.stop()

    @Test
    fun categoriesLeadToTheirTournamentsAndEvents() {
        val screen = TestScreen().resume()
        val football = SportLineScreen("1", screen)

        // choose returns the latest line value, after the filter change, that has any items at
        // all.
        val prematch = football.choose("prematch") { it.items.isNotEmpty() }
        val categories = prematch.items.filterIsInstance<PrematchItemUiModel.CategoryItemUiModel>()
        assertEquals(listOf("England", "Spain"), categories.map { it.name })
        // Converting to Long makes the list compare equal to the Long literals whatever numeric
        // type the count has.
        assertEquals(listOf(2L, 1L), categories.map { it.gameEventCount.toLong() })

        // The category page: its toolbar, its tournament tabs, the events of a tab.
        val england = PrematchCategoryKey(CategoryKey("11"), SportKey("1"))
        val toolbar = Recorder(SportComponent.viewComponents.categoryToolbarComponent.getCategoryToolbar(england))
        // await with a condition of true takes the last toolbar value emitted, whichever that is.
        assertEquals("England", toolbar.await { true }.categoryName)

        val tabs = SportComponent.viewComponents.tournamentsTabComponent.componentFor(england).viewModelOn(screen)
        waitUntil { !tabs.tournaments.value.isNullOrEmpty() }
        assertEquals(listOf("Premier League"), tabs.tournaments.value!!.map { it.title })

        // A thread-safe list, so the state callback can add to it from any thread while the test
        // reads it.
        val states = CopyOnWriteArrayList<ScreenState>()
        val key = PrematchTournamentKey(TournamentKey("101"), CategoryKey("11"), SportKey("1"))
        val events = Recorder(SportComponent.viewComponents.prematchEventsComponent.observePrematchEvents(key) { states += it })
        // Rows without an event id are skipped; the wait ends on the first list that holds at
        // least one event.
        val shown = events.await { list -> list.mapNotNull { it.eventId }.isNotEmpty() }
        assertEquals(listOf("1002", "1003"), shown.mapNotNull { it.eventId })
        // This needs exactly one Loading followed by ContentReady, so a repeated Loading or any
        // other state fails the test.
        assertEquals(listOf(ScreenState.Loading, ScreenState.ContentReady), states.toList())
    }

    @Test
    fun aTapOnAnExpandableCategoryOpensItsTournamentsInTheLine() {
        val football = SportLineScreen("1")
        val collapsed = football.choose("prematch") { it.items.isNotEmpty() }
        assertEquals(listOf("England", "Spain"), collapsed.rows())
        // England is the first category, and while it is collapsed its row shows the down arrow.
        assertEquals(R.drawable.ic_arrow_category_down, collapsed.items.filterIsInstance<PrematchItemUiModel.CategoryItemUiModel>().first().arrowIcon)

        // The tap on England's row, as CategoriesViewHolderProvider hands it on; a second tap closes it.
        SportComponent.internal.expandedCategoriesStorage.changeCategories("11")
        // Three rows means England's single tournament has been inserted under it.
        val open = football.line.await { it.rows().size == 3 }
        assertEquals(listOf("England", "Premier League", "Spain"), open.rows())
        assertEquals(R.drawable.ic_arrow_category_up, open.items.filterIsInstance<PrematchItemUiModel.CategoryItemUiModel>().first().arrowIcon)

        // The same call toggles the category again and collapses it.
        SportComponent.internal.expandedCategoriesStorage.changeCategories("11")
        football.line.await { it.rows() == listOf("England", "Spain") }
    }

    @Test
    fun tournamentFiltersCountOnlyOnceSaved() {
        val screen = TestScreen().resume()
        val england = PrematchCategoryKey(CategoryKey("11"), SportKey("1"))
        val filters = SportComponent.viewComponents.tournamentsFiltersComponent.componentFor(england).viewModelOn(screen)
        val counter = SportComponent.viewComponents.tournamentsFiltersCounterComponent.componentFor(england).viewModelOn(screen)
        waitUntil { !filters.tournaments.value.isNullOrEmpty() }
        assertEquals(listOf("Premier League" to false), filters.tournaments.value!!.map { it.title to it.isSelected })

        // A tick marks the tournament at once; the category's badge counts it only once saved.
        filters.toggleFilter(TournamentKey("101"))
        waitUntil { filters.tournaments.value!!.single().isSelected }
        // The badge reads only the saved selection, so the tick alone leaves it at 0.
        assertEquals(0, counter.filterCount.value)
        filters.saveSelection()
        waitUntil { counter.filterCount.value == 1 }

        // "All" clears the choice.
        filters.toggleAll()
        // The only tournament was selected, so toggling all clears it.
        waitUntil { !filters.tournaments.value!!.single().isSelected }
        filters.saveSelection()
        waitUntil { counter.filterCount.value == 0 }
    }

    /**
     * Any item that is not a category or tournament still appears through toString, so an
     * unexpected row makes the list comparisons fail.
     */
    private fun LineEventsWithState.rows() = items.map {
        when (it) {
            is PrematchItemUiModel.CategoryItemUiModel -> it.name
            is PrematchItemUiModel.TournamentItemUiModel -> it.name
            else -> it.toString()
        }
    }
}
