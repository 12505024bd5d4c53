/*
 * Holds a VAST Linear creative's raw skip offset, duration, media files, clicks, tracking events,
 * ad parameters and icons, with tag names.
 */
package tech.galvatix.player.components.advert.data.raw_model

internal class RawLinear(
    val skipOffset: String?,
    val duration: String?,
    val mediaFiles: List<RawMediaFile>?,
    val videoClick: RawVideoClick?,
    val trackingEvents: List<RawTracking>?,
    val adParameters: RawAdParameters?,
    val icons: List<RawIcon>?
) {

    companion object {
        internal const val LINEAR_TAG = "Linear"
        /**
         * Spelled all lowercase, unlike the camelCase attribute constants in the other raw
         * classes.
         */
        internal const val SKIP_OFFSET_ATTR = "skipoffset"
        internal const val DURATION_TAG = "Duration"
        internal const val MEDIA_FILES_TAG = "MediaFiles"
        internal const val VIDEO_CLICKS_TAG = "VideoClicks"
        internal const val ICONS_TAG = "Icons"
    }

}
