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

    private val server = UmaTestServer().apply { addVideo("match-1", "Final") }

    @After
    fun tearDown() = server.close()

    @Test
    fun loadsTheStreamOfAnUmaIdIntoThePlayer() {
        val config = UmaConfig.Builder()
            .setProviderConfig(ProviderConfig(headers = ArrayMap<String, String>().apply { put("Referer", "https://sportsbook.example") }))
            .setHasPipButtonOnControlPanel(false)
            .build()
        val (_, fragment) = showPlayer(config)

        fragment.playerController.load(UmaInputContent("match-1"))

        waitUntil { server.requests.any { it.startsWith("/media/match-1/manifest.mpd") } }
        assertTrue(fragment.playerController.state.get(UmaPlayerState.CONTENT_LOADED))
        assertTrue(server.requests.contains("/api/play/options/match-1/?no_404=true"))
    }
}
