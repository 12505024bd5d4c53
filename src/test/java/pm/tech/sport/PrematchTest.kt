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
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.common.ScreenState
import pm.tech.sport.common.ui.line.prematch.categories.PrematchItemUiModel
import pm.tech.sport.common.ui.line.prematch.tournaments.pages.PrematchTournamentKey
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey

/**
 * Job: prematch categories of a sport, the tournaments of a category and their events.
 */
@RunWith(RobolectricTestRunner::class)
class PrematchTest {

    private val env = SportTestEnv().start()

    @After
    fun tearDown() = env.stop()

    @Test
    fun categoriesLeadToTheirTournamentsAndEvents() {
        val screen = TestScreen().resume()
        val football = SportLineScreen("1", screen)

        val prematch = football.choose("prematch") { it.items.isNotEmpty() }
        val categories = prematch.items.filterIsInstance<PrematchItemUiModel.CategoryItemUiModel>()
        assertEquals(listOf("England", "Spain"), categories.map { it.name })
        assertEquals(listOf(2L, 1L), categories.map { it.gameEventCount.toLong() })

        // The category page: its toolbar, its tournament tabs, the events of a tab.
        val england = PrematchCategoryKey(CategoryKey("11"), SportKey("1"))
        val toolbar = Recorder(SportComponent.viewComponents.categoryToolbarComponent.getCategoryToolbar(england))
        assertEquals("England", toolbar.await { true }.categoryName)

        val tabs = SportComponent.viewComponents.tournamentsTabComponent.componentFor(england).viewModelOn(screen)
        waitUntil { !tabs.tournaments.value.isNullOrEmpty() }
        assertEquals(listOf("Premier League"), tabs.tournaments.value!!.map { it.title })

        val states = CopyOnWriteArrayList<ScreenState>()
        val key = PrematchTournamentKey(TournamentKey("101"), CategoryKey("11"), SportKey("1"))
        val events = Recorder(SportComponent.viewComponents.prematchEventsComponent.observePrematchEvents(key) { states += it })
        val shown = events.await { list -> list.mapNotNull { it.eventId }.isNotEmpty() }
        assertEquals(listOf("1002", "1003"), shown.mapNotNull { it.eventId })
        assertEquals(listOf(ScreenState.Loading, ScreenState.ContentReady), states.toList())
    }
}
