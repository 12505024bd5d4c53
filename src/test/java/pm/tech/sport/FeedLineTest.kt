package pm.tech.sport

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.LineEventsWithState
import pm.tech.sport.dfapi.api.entities.LineType
import pm.tech.sport.dfapi.api.entities.Protocol

/**
 * Job: connect the direct feed and keep the line up to date, over both of the feed's protocols.
 */
@RunWith(RobolectricTestRunner::class)
class FeedLineTest {

    private var env: SportTestEnv? = null

    @After
    fun tearDown() {
        env?.stop()
    }

    @Test
    fun jsonFeedShowsTheSportsAndKeepsTheLiveLineUpToDate() {
        followsTheFeed(Protocol.JSON)
    }

    @Test
    fun messagePackFeedShowsTheSportsAndKeepsTheLiveLineUpToDate() {
        followsTheFeed(Protocol.MESSAGE_PACK)
    }

    @Test
    fun aDroppedFeedShowsTheRecoveryAndTheLineComesBackOnReconnect() {
        SportTestEnv().start().also { env = it }
        val football = SportLineScreen("1")
        football.choose("live") { it.event("1001") != null }

        // The app goes to the background: the feed closes and the line says it is restoring.
        offMain { SportComponent.disconnectSocket() }
        val dropped = football.line.await { it is LineEventsWithState.Error } as LineEventsWithState.Error
        assertEquals("Restoring connection…", dropped.pmError?.title)

        // Back in the foreground: the feed reconnects and the line shows the match again.
        val shown = football.line.values.size
        offMain { SportComponent.connectSocket() }
        waitUntil { synchronized(football.line.values) { football.line.values.drop(shown).any { it.event("1001") != null } } }
    }

    private fun followsTheFeed(protocol: Protocol) {
        val env = SportTestEnv(protocol).start().also { env = it }
        val screen = TestScreen().resume()

        val tabs = SportComponent.viewComponents.sportTabsComponent.componentFor(LineType.LIVE).viewModelOn(screen)
        waitUntil { !tabs.sports.value.isNullOrEmpty() }
        assertEquals(listOf("Football", "Tennis", "Basketball"), tabs.sports.value!!.map { it.title })
        assertEquals(listOf(true, true, false), tabs.sports.value!!.map { it.hasLiveEvents })

        val football = SportLineScreen("1", screen)
        val live = football.choose("live") { it.event("1001") != null }
        val before = live.event("1001")!!
        assertEquals(listOf("1001"), live.eventIds)
        assertEquals("0:0", before.score)
        assertEquals("1st half 30'", before.timeText)

        // Five steps (minutes) of the live match: the clock runs, the odds move every step, and
        // the away side scores. The event and its markets come in updates of their own.
        repeat(5) { env.server.tickFeed() }
        football.line.await { line ->
            line.event("1001")?.let { it.score == "0:1" && it.timeText == "1st half 35'" && it.oddTexts != before.oddTexts } == true
        }
    }
}
