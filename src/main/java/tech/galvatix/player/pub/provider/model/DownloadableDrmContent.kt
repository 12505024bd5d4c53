package tech.galvatix.player.pub.provider.model

import android.net.Uri
import tech.galvatix.player.downloader.pub.model.DownloadableContent

/**
 * Wrapping interface for DRM content that can be downloaded afterwards
 */
interface DownloadableDrmContent : DownloadableContent {

    /**
     * Request headers to be used with a request during the download
     */
    val requestHeaders: Map<String, String>?

    /**
     * Constant describing the [DrmContent] encryption type.
     */
    val encryptType: String

    /**
     * DRM licensing server url.
     */
    val drmLicenseUrl: String?

    /**
     * The content [Uri].
     */
    val uri: Uri

    /**
     *  Content title
     */
    val title: String?
}
