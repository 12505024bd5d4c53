package tech.galvatix.player.components.advert.presentation.ui.gesture

/**
 * Advert component gesture listener definition
 */

public interface AdvertGestureListener {

    /**
     * Perform single tap.
     */
    public fun onSingleTap()

    /**
     * On vertical scroll.
     *
     * @param distanceY distance of scroll by y axis.
     * @param x of touch event.
     */
    public fun onVerticalScroll(distanceY: Float, x: Float?)
}
