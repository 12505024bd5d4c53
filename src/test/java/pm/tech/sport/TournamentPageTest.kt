/*
 * Starts the sport module against the stub server and checks tournament 101's page. Its toolbar
 * observable gives the name, the view model bound to a resumed screen lists all its events, and
 * the state observable reaches ContentReady.
 */
package pm.tech.sport

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.codegen.TournamentKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.common.ScreenState

/**
 * Job: a tournament's page, its toolbar and all its events, live and prematch.
 */
@RunWith(RobolectricTestRunner::class)
class TournamentPageTest {

    private val env = SportTestEnv().start()

    @After
    fun tearDown() = env.stop()

    @Test
    fun tournamentPageShowsItsNameAndEvents() {
        val key = TournamentKey("101")
        val toolbar = Recorder(SportComponent.viewComponents.tournamentToolbarComponent.observableTournamentName(key))
        assertEquals("Premier League", toolbar.await { true }.name)

        val state = Recorder(SportComponent.viewComponents.tournamentViewComponent.stateFor(key))
        val page = SportComponent.viewComponents.tournamentViewComponent.componentFor(key).viewModelOn(TestScreen().resume())
        // The live match 1001 and the prematch matches 1002 and 1003 show together on one page.
        waitUntil { page.events.value.orEmpty().mapNotNull { it.eventId }.size == 3 }

        assertEquals(listOf("1001", "1002", "1003"), page.events.value!!.mapNotNull { it.eventId })
        // The state recorder subscribes before the view model is bound, and await matches on any
        // value it kept, so a ContentReady emitted early still counts.
        assertEquals(ScreenState.ContentReady, state.await { it == ScreenState.ContentReady })
    }
}
