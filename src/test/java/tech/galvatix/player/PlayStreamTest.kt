/*
 * Checks how the player loads streams from the test server. The first test configures a Referer
 * header and no picture-in-picture button, loads "1002" and waits for the DASH manifest request.
 * It then checks that content was loaded and that the options endpoint was asked with no_404=true.
 * The second test gives "1002" two heartbeat statistics, the first with an address that is no URL.
 * It loads and seeks the player, then checks that the valid heartbeat was still requested.
 */
package tech.galvatix.player

import android.util.ArrayMap
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.provider.model.UmaInputContent
import tech.galvatix.player.pub.view.UmaPlayerState

@RunWith(RobolectricTestRunner::class)
class PlayStreamTest {

    /**
     * Started for each test instance and stopped in tearDown, which also clears the API address
     * property.
     */
    private val server = startUmaServer()

    @After
    fun tearDown() = stopUmaServer(server)

    @Test
    fun loadsTheStreamOfAnUmaIdIntoThePlayer() {
        // The Referer header goes to the provider config, and the picture-in-picture button is
        // removed from the control panel.
        val config = UmaConfig.Builder()
            .setProviderConfig(ProviderConfig(headers = ArrayMap<String, String>().apply { put("Referer", "https://sportsbook.example") }))
            .setHasPipButtonOnControlPanel(false)
            .build()
        val (_, fragment) = showPlayer(config)

        fragment.playerController.load(UmaInputContent("1002"))

        // Waiting on the manifest request shows the player went on from the options answer to the
        // stream itself.
        waitUntil { server.state().mediaRequests.any { it.startsWith("/media/1002/manifest.mpd") } }
        assertTrue(fragment.playerController.state.get(UmaPlayerState.CONTENT_LOADED))
        // The options request must carry exactly this query.
        assertTrue(server.state().mediaRequests.contains("/api/play/options/1002/?no_404=true"))
    }

    @Test
    fun aStatisticWithABadUrlIsDroppedAndTheNextOneIsStillSent() {
        // Both entries have the same name and settings (start 0, delay 0, count 1) and differ only
        // in url_template: the first is not a URL, the second is the options address with
        // ?heartbeat.
        server.state().mediaStats["1002"] = listOf("not a url", server.baseUrl() + "api/play/options/1002/?heartbeat").map {
            mapOf("name" to "video_heartbeat", "url_template" to it, "method" to "get", "start" to 0, "delay" to 0, "count" to 1)
        }
        val (_, fragment) = showPlayer(UmaConfig.Builder().build())
        fragment.playerController.load(UmaInputContent("1002"))
        waitUntil { fragment.playerController.state.get(UmaPlayerState.CONTENT_LOADED) }

        // The heartbeat request is checked right after the seek, with no further waiting, which
        // shows the bad first entry did not stop the second from being sent.
        fragment.playerController.seek(1000)
        assertTrue(server.state().mediaRequests.contains("/api/play/options/1002/?heartbeat"))
    }
}
