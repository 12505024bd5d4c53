/*
 * Tests of the Betradar links in an event's header. Event 1001 has a pitch animation URL and a
 * statistics URL built on the test server's host. Opening statistics hands the link to the app,
 * and both pages are fetched through the environment's OkHttp client. Event 2001 has neither link.
 */
package pm.tech.sport

import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job: the pitch animation and statistics pages of an event covered by Betradar.
 */
@RunWith(RobolectricTestRunner::class)
class EventLinksTest {

    /**
     * A fresh environment per test, stopped in tearDown.
     */
    private val env = SportTestEnv().start()

    @After
    fun tearDown() = env.stop()

    @Test
    fun coveredEventLinksToItsPitchAnimationAndStatistics() {
        // The links are built on the test server's host and port, so the expected URLs are built
        // the same way.
        val host = env.server.hostAndPort()
        val page = openEvent("1001")
        val header = page.eventDetailsHeader.value!!

        val pitch = header.pitchAnimationInfoUiModel!!.pitchAnimationUrl!!
        // The pitch link adds mobile=1, while the statistics link does not.
        assertEquals("https://$host/direct-feed/api/EventContent/pitchanimation?id=1001&lang=en&mobile=1", pitch)
        val statistics = header.additionalMatchInfoUiModel.betradarStatistics!!
        assertEquals("https://$host/direct-feed/api/EventContent/statistics/open?id=1001&lang=en", statistics)

        // A tap on statistics hands the page to the app to show.
        page.openBetradar(statistics)
        // openBetradar only records the link with the environment, so exactly one entry is
        // expected.
        assertEquals(listOf(statistics), env.shownStatistics.toList())

        // Both pages are the event's.
        for (link in listOf(pitch, statistics)) {
            // The HTTP call is blocking, so offMain runs it away from the main thread.
            val body = offMain {
                env.okHttpClient.newCall(Request.Builder().url(link).build())
                    .execute().use { it.body!!.string() }
            }
            assertTrue(body, body.contains("Northfield - Southport"))
        }
    }

    @Test
    fun uncoveredEventHasNoSuchLinks() {
        // Event 2001 is not covered, so both links are null rather than empty strings.
        val header = openEvent("2001").eventDetailsHeader.value!!

        assertNull(header.pitchAnimationInfoUiModel)
        assertNull(header.additionalMatchInfoUiModel.betradarStatistics)
    }
}
