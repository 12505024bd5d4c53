/*
 * Holds no state: each public member that has usual-screen and fullscreen variants calls the same
 * private routine with scale 1 or FULLSCREEN_SCALE, so a layout switch requires calling the
 * matching variant for every widget. Colors go through getWidgetColor, keyed by the widget's
 * PaintableElement group: the seek bar, progress bar, center button, next and previous buttons, or
 * bottom buttons. Timeline layouts are swapped by cloning the panel into a ConstraintSet, changing
 * a few constraints and applying it back.
 */
package tech.galvatix.player.components.controlpanel

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import tech.galvatix.player.R
import tech.galvatix.player.common.presentation.view.widget.BufferedSeekBarDrawable
import tech.galvatix.player.common.presentation.view.widget.ProgressSeekBarDrawable
import tech.galvatix.player.common.presentation.view.widget.UmaImageView
import tech.galvatix.player.common.presentation.view.widget.UmaSeekBar
import tech.galvatix.player.common.utils.extension.tint
import tech.galvatix.player.pub.component.PaintableElement
import tech.galvatix.player.pub.component.PaintableElement.Companion.contains

/**
 * Sizes, icons and colors of the control panel's widgets in the usual and the fullscreen layout.
 * A widget takes the skin color only when the config's paintable elements include it; otherwise it
 * stays white.
 */
internal object ControlPanelResizeHelper {

    /**
     * Scale of the icons and texts in fullscreen.
     */
    private const val FULLSCREEN_SCALE = 1.3f
    /**
     * The usual text size is 12sp, which becomes 15.6sp in fullscreen.
     */
    private const val TIME_TEXT_SIZE_SP = 12f
    /**
     * The seek bar is 3dp high, which becomes 3.9dp in fullscreen.
     */
    private const val SEEK_BAR_HEIGHT_DP = 3f
    private const val TRACK_COLOR = 0x4DFFFFFF
    /**
     * toInt is needed because the literal 0x99FFFFFF exceeds Int.MAX_VALUE and is typed as Long,
     * while 0x4DFFFFFF fits in an Int.
     */
    private const val BUFFERED_COLOR = 0x99FFFFFF.toInt()

    /**
     * Returns the skin color when the paintable flags include this element, and white otherwise.
     */
    @ColorInt
    fun getWidgetColor(@ColorInt color: Int, paintableElement: Int, paintableElements: Int?): Int =
        if (paintableElements.contains(paintableElement)) color else Color.WHITE

    fun updateForUsualScreen(progressBar: ProgressBar, color: Int, paintableElements: Int?) =
        resizeProgressBar(progressBar, 1f, color, paintableElements)

    fun updateForFullscreen(progressBar: ProgressBar, color: Int, paintableElements: Int?) =
        resizeProgressBar(progressBar, FULLSCREEN_SCALE, color, paintableElements)

    /**
     * Any state other than PAUSE or REPEAT shows the play icon.
     */
    fun updateCentralViewForUsualScreen(view: UmaImageView, state: @CentralButtonType Int, color: Int, paintableElements: Int?) =
        when (state) {
            CentralButtonType.PAUSE -> switchToPauseButtonForUsualScreen(view, color, paintableElements)
            CentralButtonType.REPEAT -> switchToRepeatButtonForUsualScreen(view, color, paintableElements)
            else -> switchToPlayButtonForUsualScreen(view, color, paintableElements)
        }

    fun updateCentralViewForFullscreen(view: UmaImageView, state: @CentralButtonType Int, color: Int, paintableElements: Int?) =
        when (state) {
            CentralButtonType.PAUSE -> switchToPauseButtonForFullscreen(view, color, paintableElements)
            CentralButtonType.REPEAT -> switchToRepeatButtonForFullscreen(view, color, paintableElements)
            else -> switchToPlayButtonForFullscreen(view, color, paintableElements)
        }

    /**
     * Play and pause share the round background, and the fullscreen variants use a separate
     * fullscreen-mode background.
     */
    fun switchToPlayButtonForUsualScreen(view: UmaImageView, color: Int, paintableElements: Int?) =
        setCentralIcon(view, R.drawable.uma_ic_play, R.drawable.uma_circle_play_background_shape, 1f, color, paintableElements)

    fun switchToPlayButtonForFullscreen(view: UmaImageView, color: Int, paintableElements: Int?) =
        setCentralIcon(view, R.drawable.uma_ic_play, R.drawable.uma_circle_play_background_shape_fullscreen_mode, FULLSCREEN_SCALE, color, paintableElements)

    fun switchToPauseButtonForUsualScreen(view: UmaImageView, color: Int, paintableElements: Int?) =
        setCentralIcon(view, R.drawable.uma_ic_pause, R.drawable.uma_circle_play_background_shape, 1f, color, paintableElements)

    fun switchToPauseButtonForFullscreen(view: UmaImageView, color: Int, paintableElements: Int?) =
        setCentralIcon(view, R.drawable.uma_ic_pause, R.drawable.uma_circle_play_background_shape_fullscreen_mode, FULLSCREEN_SCALE, color, paintableElements)

    /**
     * Repeat uses no background at all; setCentralIcon clears any circle left by a play or pause
     * icon.
     */
    fun switchToRepeatButtonForUsualScreen(view: UmaImageView, color: Int, paintableElements: Int?) =
        setCentralIcon(view, R.drawable.uma_ic_repeat, null, 1f, color, paintableElements)

    fun switchToRepeatButtonForFullscreen(view: UmaImageView, color: Int, paintableElements: Int?) =
        setCentralIcon(view, R.drawable.uma_ic_repeat, null, FULLSCREEN_SCALE, color, paintableElements)

    fun updatePrevImageForUsualScreen(view: UmaImageView, color: Int, paintableElements: Int?) =
        scaleAndTint(view, 1f, getWidgetColor(color, PaintableElement.NEXT_PREV, paintableElements))

    fun updatePrevImageForFullscreen(view: UmaImageView, color: Int, paintableElements: Int?) =
        scaleAndTint(view, FULLSCREEN_SCALE, getWidgetColor(color, PaintableElement.NEXT_PREV, paintableElements))

    /**
     * Next reuses the previous-button routine, so both buttons share the NEXT_PREV color and the
     * same scale.
     */
    fun updateNextImageForUsualScreen(view: UmaImageView, color: Int, paintableElements: Int?) =
        updatePrevImageForUsualScreen(view, color, paintableElements)

    fun updateNextImageForFullscreen(view: UmaImageView, color: Int, paintableElements: Int?) =
        updatePrevImageForFullscreen(view, color, paintableElements)

    /**
     * Only the icon and the tint change here; the button is not scaled in either mode.
     */
    fun updateFullScreenImageForUsualScreen(view: UmaImageView, color: Int, paintableElements: Int?) {
        view.setImageResource(R.drawable.uma_ic_fullscreen_enter)
        view.tint(getWidgetColor(color, PaintableElement.BOTTOM_BUTTONS, paintableElements))
    }

    fun updateFullscreenImageForFullscreen(view: UmaImageView, color: Int, paintableElements: Int?) {
        view.setImageResource(R.drawable.uma_ic_fullscreen_exit)
        view.tint(getWidgetColor(color, PaintableElement.BOTTOM_BUTTONS, paintableElements))
    }

    /**
     * Only direct children are scaled; views nested deeper inherit the scale from their parent
     * instead.
     */
    fun updateButtonContainerForUsualScreen(container: ViewGroup) = scaleChildren(container, 1f)

    fun updateButtonContainerForFullscreen(container: ViewGroup) = scaleChildren(container, FULLSCREEN_SCALE)

    fun updateLiveImageForUsualScreen(view: ImageView) = scale(view, 1f)

    fun updateLiveImageForFullscreen(view: ImageView) = scale(view, FULLSCREEN_SCALE)

    /**
     * Both time texts are sized by the same routine, which takes a flag instead of a scale.
     */
    fun updatePassedTime(view: TextView, isFullscreen: Boolean) = setTimeTextSize(view, isFullscreen)

    fun updateLeftTime(view: TextView, isFullscreen: Boolean) = setTimeTextSize(view, isFullscreen)

    fun updateSeekBarForUsualScreen(seekBar: UmaSeekBar, color: Int, paintableElements: Int?) =
        styleSeekBar(seekBar, 1f, color, paintableElements)

    fun updateSeekBarForFullscreen(seekBar: UmaSeekBar, color: Int, paintableElements: Int?) =
        styleSeekBar(seekBar, FULLSCREEN_SCALE, color, paintableElements)

    /**
     * Fullscreen: the times stand at both ends of the timeline, on its line.
     */
    fun setTimeOnEdgesOfTimeline(bottomPanel: ConstraintLayout) = ConstraintSet().run {
        // The clone starts from the panel's current constraints, so any constraint not reconnected
        // here stays as it was.
        clone(bottomPanel)
        connect(R.id.uma_passed_time_text, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        connect(R.id.uma_passed_time_text, ConstraintSet.TOP, R.id.uma_seek_bar, ConstraintSet.TOP)
        connect(R.id.uma_passed_time_text, ConstraintSet.BOTTOM, R.id.uma_seek_bar, ConstraintSet.BOTTOM)
        connect(R.id.uma_left_time_text, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        connect(R.id.uma_left_time_text, ConstraintSet.TOP, R.id.uma_seek_bar, ConstraintSet.TOP)
        connect(R.id.uma_left_time_text, ConstraintSet.BOTTOM, R.id.uma_seek_bar, ConstraintSet.BOTTOM)
        // The seek bar is stretched between the two texts, so in fullscreen it is narrower by
        // their widths.
        connect(R.id.uma_seek_bar, ConstraintSet.START, R.id.uma_passed_time_text, ConstraintSet.END)
        connect(R.id.uma_seek_bar, ConstraintSet.END, R.id.uma_left_time_text, ConstraintSet.START)
        applyTo(bottomPanel)
    }

    /**
     * Usual screen: the timeline spans the panel and the times stand above its ends.
     */
    fun setTimeOverTimeline(bottomPanel: ConstraintLayout) = ConstraintSet().run {
        clone(bottomPanel)
        connect(R.id.uma_seek_bar, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        connect(R.id.uma_seek_bar, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        connect(R.id.uma_passed_time_text, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        connect(R.id.uma_passed_time_text, ConstraintSet.BOTTOM, R.id.uma_seek_bar, ConstraintSet.TOP)
        // Clearing TOP drops the fullscreen link to the seek bar's top; otherwise both TOP and
        // BOTTOM would be tied to the seek bar's top and the text would not sit above it.
        clear(R.id.uma_passed_time_text, ConstraintSet.TOP)
        connect(R.id.uma_left_time_text, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        connect(R.id.uma_left_time_text, ConstraintSet.BOTTOM, R.id.uma_seek_bar, ConstraintSet.TOP)
        clear(R.id.uma_left_time_text, ConstraintSet.TOP)
        applyTo(bottomPanel)
    }

    private fun setCentralIcon(view: UmaImageView, icon: Int, background: Int?, scale: Float, color: Int, paintableElements: Int?) {
        view.setImageResource(icon)
        // A null background removes the circle, and any other value sets the given resource.
        if (background == null) view.background = null else view.setBackgroundResource(background)
        scaleAndTint(view, scale, getWidgetColor(color, PaintableElement.CENTER_BUTTON, paintableElements))
    }

    private fun scaleAndTint(view: UmaImageView, scale: Float, @ColorInt color: Int) {
        scale(view, scale)
        view.tint(color)
    }

    /**
     * scaleX and scaleY only transform the drawing, so the view's layout size and its neighbours
     * do not move.
     */
    private fun scale(view: android.view.View, scale: Float) {
        view.scaleX = scale
        view.scaleY = scale
    }

    private fun scaleChildren(container: ViewGroup, scale: Float) {
        (0 until container.childCount).forEach { scale(container.getChildAt(it), scale) }
    }

    private fun resizeProgressBar(progressBar: ProgressBar, scale: Float, color: Int, paintableElements: Int?) {
        val resources = progressBar.resources
        // With no layout params the size stays unchanged but the tint is still applied. Sizes are
        // scaled and truncated, so a 40px width becomes 52px in fullscreen.
        progressBar.layoutParams?.let {
            it.width = (resources.getDimensionPixelSize(R.dimen.uma_progress_bar_width) * scale).toInt()
            it.height = (resources.getDimensionPixelSize(R.dimen.uma_progress_bar_height) * scale).toInt()
            progressBar.layoutParams = it
        }
        progressBar.tint(getWidgetColor(color, PaintableElement.PROGRESS_BAR, paintableElements))
    }

    private fun setTimeTextSize(view: TextView, isFullscreen: Boolean) =
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TIME_TEXT_SIZE_SP * if (isFullscreen) FULLSCREEN_SCALE else 1f)

    /**
     * The timeline: the empty track, the buffered part over it and the played part in the widget's
     * color. The filled parts are kept across a restyle.
     */
    private fun styleSeekBar(seekBar: UmaSeekBar, scale: Float, color: Int, paintableElements: Int?) {
        val widgetColor = getWidgetColor(color, PaintableElement.SEEK_BAR, paintableElements)
        // The height in dp is converted to pixels, so on a density of 2 the fullscreen height of
        // 3.9dp becomes 7.8px.
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SEEK_BAR_HEIGHT_DP * scale, seekBar.resources.displayMetrics)
        // Both fill levels are read before the drawables are replaced; buffered falls back to 0
        // and played falls back to the seek bar's own progress.
        val buffered = seekBar.background?.percentage ?: 0
        val played = seekBar.progressDrawable?.percentage ?: seekBar.progress
        seekBar.setBackground(BufferedSeekBarDrawable(BUFFERED_COLOR, TRACK_COLOR, height).apply { setPercentage(buffered) })
        seekBar.setProgressDrawable(ProgressSeekBarDrawable(widgetColor, height).apply { setPercentage(played) })
        // mutate gives this thumb its own drawable state, so the tint does not spread to other
        // views that share the same drawable.
        seekBar.thumb?.mutate()?.setTint(widgetColor)
    }
}
