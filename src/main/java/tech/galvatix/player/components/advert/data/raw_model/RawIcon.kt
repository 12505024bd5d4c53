/*
 * Holds the raw values read for one VAST Icon element, all nullable so any absent part stays null,
 * plus the tag and attribute names that identify them.
 */
package tech.galvatix.player.components.advert.data.raw_model

/**
 * Only width and height are typed as numbers; the positions, duration and offset stay as
 * unconverted text, and the static, iframe and HTML resources are kept as three separate fields.
 */
internal class RawIcon(
    val program: String?,
    val width: Int?,
    val height: Int?,
    val xPosition: String?,
    val yPosition: String?,
    val duration: String?,
    val offset: String?,
    val apiFramework: String?,
    val staticResource: RawStaticResource?,
    val iFrameResource: String?,
    val htmlResource: String?,
    val iconClicks: RawIconClicks?,
    val iconViewTracking: String?
) {
    companion object {
        internal const val ICON_TAG = "Icon"
        internal const val PROGRAM_ATTR = "program"
        internal const val WIDTH_ATTR = "width"
        internal const val HEIGHT_ATTR = "height"
        internal const val X_POSITION_ATTR = "xPosition"
        internal const val Y_POSITION_ATTR = "yPosition"
        internal const val DURATION_ATTR = "duration"
        internal const val OFFSET_ATTR = "offset"
        internal const val API_FRAMEWORK_ATTR = "apiFramework"
        internal const val STATIC_RESOURCE_TAG = "StaticResource"
        internal const val I_FRAME_RESOURCE_TAG = "IFrameResource"
        internal const val HTML_RESOURCE_TAG = "HTMLResource"
        internal const val ICON_VIEW_TRACKING_TAG = "IconViewTracking"
    }
}
