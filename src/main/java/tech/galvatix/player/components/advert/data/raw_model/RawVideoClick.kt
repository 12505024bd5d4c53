/*
 * Groups a video's click data: one click-through item plus lists of click-tracking and
 * custom-click items, each nullable.
 */
package tech.galvatix.player.components.advert.data.raw_model

class RawVideoClick(
        val clickThrough: RawVideoClickItem?,
        val clickTracking: List<RawVideoClickItem>?,
        val customClick: List<RawVideoClickItem>?
) {

    companion object {
        const val CLICK_THROUGH_TAG = "ClickThrough"
        const val CLICK_TRACKING_TAG = "ClickTracking"
        const val CUSTOM_CLICK_TAG = "CustomClick"
    }
}
