/*
 * Holds an icon's click-through and click-tracking values, each nullable, with the IconClicks tag
 * and its two child tag names.
 */
package tech.galvatix.player.components.advert.data.raw_model

internal class RawIconClicks(
    val iconClickThrough: String?,
    val iconClickTracking: String?
) {
    companion object {
        internal const val ICON_CLICKS_TAG = "IconClicks"
        internal const val ICON_CLICK_THROUGH_TAG = "IconClickThrough"
        internal const val ICON_CLICK_TRACKING_TAG = "IconClickTracking"
    }
}
