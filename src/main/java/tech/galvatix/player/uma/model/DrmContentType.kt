package tech.galvatix.player.uma.model

/**
 * List of possible content with DRM protection.
 */
internal object DrmContentType {
    /**
     * Const values are inlined where used; keep each string exact.
     */
    const val AES_HLS = "aes_hls"
    const val WIDEVINE_DASH = "widevine_dash"
    const val PLAYREADY_DASH = "playready_dash"
}
