package tech.galvatix.player.pub.provider.model

/**
 * Class for working with clear PlayReady or Widevine DRM encrypted content.
 */
abstract class DrmContent : Content(), DownloadableDrmContent {

    /**
     * Constant describing the [DrmContent] encryption type.
     */
    abstract override val encryptType: String

    /**
     * DRM licensing server url.
     */
    abstract override val drmLicenseUrl: String?

    /**
     * Additional HTTP headers for given DRM licensing server url.
     */
    abstract override val requestHeaders: Map<String, String>?
}
