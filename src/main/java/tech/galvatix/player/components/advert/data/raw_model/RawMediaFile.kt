/*
 * Holds one VAST MediaFile element's raw attributes and URL, with the attribute names that
 * identify them.
 */
package tech.galvatix.player.components.advert.data.raw_model

/**
 * Only width and height are numbers; the bitrates, scalable and maintainAspectRatio stay as text,
 * whereas RawNonLinear types its scalable and maintainAspectRatio as Boolean.
 */
internal class RawMediaFile(
    val id: String?,
    val delivery: String?,
    val type: String?,
    val width: Int?,
    val height: Int?,
    val bitrate: String?,
    val minBitrate: String?,
    val maxBitrate: String?,
    val scalable: String?,
    val maintainAspectRatio: String?,
    val codec: String?,
    val apiFramework: String?,
    val url: String?
) {

    companion object {
        internal const val MEDIA_FILE_TAG = "MediaFile"
        internal const val ID_ATTR = "id"
        internal const val TYPE_ATTR = "type"
        /**
         * WIDTH_ATTR and HEIGHT_ATTR repeat the values defined in RawIcon and RawNonLinear.
         */
        internal const val WIDTH_ATTR = "width"
        internal const val DELIVERY_ATTR = "delivery"
        internal const val HEIGHT_ATTR = "height"
        internal const val BITRATE_ATTR = "bitrate"
        internal const val MIN_BITRATE_ATTR = "minBitrate"
        internal const val MAX_BITRATE_ATTR = "maxBitrate"
        internal const val SCALABLE_ATTR = "scalable"
        internal const val MAINTAIN_ASPECT_RATIO_ATTR = "maintainAspectRatio"
        internal const val CODEC_ATTR = "codec"
        internal const val API_FRAMEWORK_ATTR = "apiFramework"
    }
}
