/*
 * Checks that UmaDownloader refuses content "1002" from the test server. A listener records every
 * DownloadInfo change, and the test polls until one arrives. Exactly one change is expected:
 * FAILED, with reason ONLY_DRM_AND_UMA. Afterwards the content must not count as downloaded. The
 * server is started for each test instance, and tearDown shuts it down after clearing the API
 * address property.
 */
package tech.galvatix.player

import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.galvatix.player.downloader.UmaDownloadRequest
import tech.galvatix.player.downloader.pub.DownloadState
import tech.galvatix.player.downloader.pub.UmaDownloadListener
import tech.galvatix.player.downloader.pub.UmaDownloader
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.FailureReason
import tech.galvatix.player.pub.provider.model.UmaInputContent

@RunWith(RobolectricTestRunner::class)
class DownloadTest {

    /**
     * startUmaServer also sets the system property that points the player's API address at this
     * server, so it must run before the downloader is built.
     */
    private val server = startUmaServer()

    @After
    fun tearDown() = stopUmaServer(server)

    @Test
    fun aStreamWithoutDrmIsRefusedForDownload() {
        val downloader = UmaDownloader.Builder(RuntimeEnvironment.getApplication()).setAllowWan(true).build()
        // A copy-on-write list lets the callback add entries while the test thread reads it.
        val changes = CopyOnWriteArrayList<DownloadInfo>()
        downloader.addCallback(object : UmaDownloadListener {
            override fun onDownloadChange(download: DownloadInfo) {
                changes.add(download)
            }
        })

        downloader.download(UmaDownloadRequest(listOf(UmaInputContent("1002"))))

        waitUntil { changes.isNotEmpty() }
        // single() fails if any change other than the failure was reported.
        assertEquals("1002", changes.single().id)
        assertEquals(DownloadState.FAILED, changes.single().state)
        assertEquals(FailureReason.ONLY_DRM_AND_UMA, changes.single().failureReason)
        // The refused content leaves nothing marked downloaded.
        assertEquals(false, downloader.isDownloaded(UmaInputContent("1002")))
    }
}
