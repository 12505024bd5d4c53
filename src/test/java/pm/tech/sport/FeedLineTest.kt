package pm.tech.sport

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pm.tech.sport.common.ui.SportComponent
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

        // Five steps of the live match: the odds move every step, and the away side scores.
        repeat(5) { env.server.tickFeed() }
        val after = football.line.await { it.event("1001")?.score == "0:1" }.event("1001")!!
        assertNotEquals(before.oddTexts, after.oddTexts)
    }
}
