/*
 * Gathers what one download or size request needs: the DRM content, an optional license, quality
 * type, thumbnail URL and raw bytes, plus the listener, the add-download callback and queue info.
 * Each builder setter returns the builder so calls can be chained. build() hands the builder to
 * the private constructor, which copies its values once. Reassigning a builder field after build()
 * does not change the built instance.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

import com.google.android.exoplayer2.offline.DownloadRequest
import tech.galvatix.player.downloader.model.QueueInfo
import tech.galvatix.player.downloader.pub.UmaDownloadListener
import tech.galvatix.player.pub.provider.model.DownloadableDrmContent

internal class DownloadParams private constructor(builder: Builder) {

    val videoDownloadableContent: DownloadableDrmContent = builder.videoDownloadableContent
    val licenseInfo: LicenseInfo? = builder.licenseInfo

    /**
     * GetSizeHelper treats null as a request for every quality's size, and a value as a request
     * for the selected quality only.
     */
    val qualityType: Int? = builder.qualityType
    val thumbUrl: String? = builder.thumbUrl
    val data: ByteArray? = builder.data
    lateinit var listener: UmaDownloadListener
    lateinit var addDownload: (DownloadRequest, Int) -> Unit
    lateinit var queueInfo: QueueInfo

    /**
     * Callbacks are assigned only when the builder holds them, so an unset one stays uninitialized
     * and reading it later throws UninitializedPropertyAccessException.
     */
    init {
        builder.listener?.let { listener = it }
        builder.addDownload?.let { addDownload = it }
        builder.queueInfo?.let { queueInfo = it }
    }

    class Builder {
        /**
         * Must be set before build(), since the constructor reads it and reading an unset lateinit
         * throws.
         */
        lateinit var videoDownloadableContent: DownloadableDrmContent
        var listener: UmaDownloadListener? = null
        var addDownload: ((DownloadRequest, Int) -> Unit)? = null
        var queueInfo: QueueInfo? = null
        var qualityType: Int? = null
        var licenseInfo: LicenseInfo? = null
        var thumbUrl: String? = null
        var data: ByteArray? = null

        fun videoDownloadableContent(content: DownloadableDrmContent) =
            apply { this.videoDownloadableContent = content }

        fun listener(listener: UmaDownloadListener) =
            apply { this.listener = listener }

        fun addDownload(addDownload: (DownloadRequest, Int) -> Unit) =
            apply { this.addDownload = addDownload }

        fun queueInfo(queueInfo: QueueInfo) =
            apply { this.queueInfo = queueInfo }

        fun qualityType(qualityType: Int?) =
            apply { this.qualityType = qualityType }

        fun licenseInfo(licenseInfo: LicenseInfo?) =
            apply { this.licenseInfo = licenseInfo }

        fun thumbUrl(thumbUrl: String?) =
            apply { this.thumbUrl = thumbUrl }

        fun data(data: ByteArray?) =
            apply { this.data = data }

        fun build() = DownloadParams(this)
    }
}
