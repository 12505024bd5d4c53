/*
 * Turns vertical drags in a strip at the left edge into changes of the host activity window's
 * brightness, and shows the result as a percent indicator. onVerticalScroll checks the touch x and
 * passes the distance to setBrightness. setBrightness scales that distance by the view height and
 * adds it to the current level. setWindowBrightness is the one place that writes the window
 * attribute and the indicator. While the view is attached, an observer on the system brightness
 * setting also calls it, so a system change replaces a level set by a drag.
 */
package tech.galvatix.player.components.advert.presentation.ui.gesture

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt
import tech.galvatix.player.common.utils.extension.BrightnessUtils
import tech.galvatix.player.databinding.UmaComponentBrightnessControlBinding

/**
 * Class of [AdvertBrightnessView] view.
 * Contains functionality for brightness control depending on user gestures.
 *
 * @param context context.
 * @param attrs xml attrs.
 * @param defStyleAttr default style attribute.
 */
public class AdvertBrightnessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private companion object {
        /**
         * Starting level when the window has no override of its own and the system is in automatic
         * brightness mode.
         */
        private const val AVERAGE_BRIGHTNESS = 0.5f // range from 0 to 1
        private const val MAX_SYSTEM_BRIGHTNESS_F: Float = 255.0f
        /**
         * Fallback when the system setting cannot be read; getFloatSystemBrightness then returns
         * 128 / 255, about 0.502.
         */
        private const val AVERAGE_SYSTEM_BRIGHTNESS: Int = 128
    }

    private val contentResolver: ContentResolver = context.contentResolver
    /**
     * Null when the view is inflated with a context that is not an Activity; every brightness
     * write is then skipped.
     */
    private val window: Window? = (context as? Activity)?.window

    /**
     * The Handler is built on the main looper, so the window attribute and the indicator are
     * changed only on the main thread.
     */
    private val systemBrightnessObserver: ContentObserver =
        object : ContentObserver(Handler(context.mainLooper)) {
            override fun onChange(selfChange: Boolean) {
                setWindowBrightness(getFloatSystemBrightness())
            }
        }

    /**
     * Zero until the first onMeasure; setBrightness does nothing while it is zero, so the division
     * by it never runs with a zero divisor.
     */
    private var measuredHeight: Int = 0

    /**
     * Brightness control mode, checked through [BrightnessUtils].
     */
    public var brightnessControl: Int = 0

    /**
     * Fullscreen mode, allows to show indicator if true.
     */
    public var isFullscreen: Boolean = false
        set(value) {
            // Leaving fullscreen hides the indicator at once; entering fullscreen shows nothing
            // until the next brightness change.
            if (!value) {
                binding.umaBrightnessView.hide()
            }
            field = value
        }

    private val binding: UmaComponentBrightnessControlBinding =
        UmaComponentBrightnessControlBinding.inflate(LayoutInflater.from(context), this)

    /**
     * @return system brightness as float value.
     */
    private fun getFloatSystemBrightness(): Float =
        Settings.System.getInt(
            contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            AVERAGE_SYSTEM_BRIGHTNESS
        ) / MAX_SYSTEM_BRIGHTNESS_F

    private fun hasIndicator(): Boolean = BrightnessUtils.hasIndicator(brightnessControl)

    private fun setBrightness(distance: Float) {
        if (measuredHeight != 0) {
            window?.let {
                // A negative value means the window has no override and follows the system
                // setting.
                var brightness = it.attributes.screenBrightness
                if (brightness < 0) {
                    val systemMode = Settings.System.getInt(
                        contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                    )

                    // Example: in manual mode with a system value of 204, the drag starts from 204
                    // / 255 = 0.8.
                    brightness = if (systemMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                        AVERAGE_BRIGHTNESS
                    } else {
                        getFloatSystemBrightness()
                    }
                }
                // Example: a distance of 50 on a 1000 px view adds 0.05, so a drag over the full
                // height covers the whole range.
                brightness += distance / measuredHeight
                setWindowBrightness(brightness)
            }
        }
    }

    private fun setWindowBrightness(brightness: Float) {
        window?.let {
            val attributes = it.attributes

            // Values outside 0..1 are dropped, not clamped, so a drag past either end keeps the
            // last accepted level.
            if (brightness in 0f..1f) {
                attributes.screenBrightness = brightness
                it.setAttributes(attributes)
                if (isFullscreen && hasIndicator()) {
                    // Example: a brightness of 0.456 is shown as 46.
                    val indicator = (brightness * 100).roundToInt()
                    binding.umaBrightnessView.setIndicator(indicator)
                }
            }
        }
    }

    /**
     * Hide indicator view.
     */
    public fun hide() {
        binding.umaBrightnessView.hide()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with onDetachedFromWindow, so the observer exists only while the view is
        // attached; descendant URIs are not observed.
        contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
            false,
            systemBrightnessObserver
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        contentResolver.unregisterContentObserver(systemBrightnessObserver)
    }

    /**
     * Method is called when used move touch on touch listener.
     *
     * @param distance distance over Y.
     * @param x coordinate of touch event.
     * @return boolean of action result.
     */
    public fun onVerticalScroll(distance: Float, x: Float): Boolean {
        val availableWidth = binding.umaTouchableView.width

        // The strip runs from the left edge and is as wide as the touchable child. The method
        // returns true even when setBrightness skips because the height is still zero.
        if (x in 0f..availableWidth.toFloat()) {
            setBrightness(distance)
            return true
        }
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height is taken from the spec, not from the measured result, and it is the divisor
        // for every drag.
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
    }
}
