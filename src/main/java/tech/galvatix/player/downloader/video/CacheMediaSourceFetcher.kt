package tech.galvatix.player.downloader.video

import android.net.Uri
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.gson.Gson
import java.nio.charset.Charset
import tech.galvatix.player.downloader.video.model.DownloadData
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent

/**
 * Fetches cache media source from [VideoDownloadTracker]
 */
class CacheMediaSourceFetcher(
    private val gson: Gson,
    private val videoDownloadTracker: VideoDownloadTracker,
    private val cacheDataSourceFactory: DataSource.Factory
) {
    /**
     * Creates media source from DownloadTracker if there is a source for the given [uri]
     *
     * @param uri content uri
     * @param getDrmSessionManagerFun function to create drm session manager for drm contents
     *
     * @return a cache media source for the playback if there is a source for the given [uri], null otherwise
     */
    fun getMediaSource(
        uri: Uri,
        getDrmSessionManagerFun: (DownloadableDrmContent?, String?) -> DrmSessionManager
    ): MediaSource? {
        // Without a stored download request for this uri there is nothing cached to play, so the
        // caller gets null.
        val downloadRequest = videoDownloadTracker.getDownloadRequest(uri) ?: return null

        // Request data is DownloadData JSON. A request with no data also yields null rather than a
        // source without metadata.
        val downloadData = downloadRequest.data?.let {
            gson.fromJson(String(it, Charset.defaultCharset()), DownloadData::class.java)
        } ?: return null
        val contentId = downloadRequest.id
        val drmInitData = downloadData.license
        val download = downloadData.toDownloadableContent(contentId, uri)
        // Called for every cached source. For content without a license both arguments are null.
        val drmSessionManager = getDrmSessionManagerFun(download, drmInitData)
        return DownloadHelper.createMediaSource(downloadRequest, cacheDataSourceFactory, drmSessionManager)
    }

    private fun DownloadData.toDownloadableContent(contentId: String, contentUri: Uri): DownloadableDrmContent? {
        // Only content that carries a license is treated as DRM content; without one the result is
        // null.
        if (license != null) {
            return object : DownloadableDrmContent {
                override val id: String = contentId
                override val uri: Uri = contentUri
                override var title: String? = name
                override val drmLicenseUrl: String? = licenseUrl
                /**
                 * The interface needs a non-null encryptType, so a missing value becomes an empty
                 * string.
                 */
                override val encryptType: String = this@toDownloadableContent.encryptType.orEmpty()
                override val requestHeaders: Map<String, String>? = this@toDownloadableContent.requestHeaders
            }
        }
        return null
    }
}
