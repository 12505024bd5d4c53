package tech.galvatix.player.common.presentation.view.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * A horizontal bar filled from the start up to a percentage of its width, over an optional track.
 * [UmaSeekBar] uses it for the buffered part (background) and the played part (progress).
 */
internal abstract class PercentageBarDrawable(
    @ColorInt fillColor: Int,
    @ColorInt trackColor: Int?,
    private val barHeightPx: Float,
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fillColor }
    private val trackPaint = trackColor?.let { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = it } }

    /**
     * Filled part in percent, 0..100.
     */
    var percentage: Int = 0
        private set

    fun setPercentage(percentage: Int) {
        this.percentage = percentage.coerceIn(0, 100)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val top = bounds.exactCenterY() - barHeightPx / 2
        val bottom = top + barHeightPx
        trackPaint?.let { canvas.drawRect(bounds.left.toFloat(), top, bounds.right.toFloat(), bottom, it) }
        val end = bounds.left + bounds.width() * percentage / 100f
        canvas.drawRect(bounds.left.toFloat(), top, end, bottom, fillPaint)
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        trackPaint?.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/**
 * The buffered part of the timeline, drawn over the empty track.
 */
internal class BufferedSeekBarDrawable(
    @ColorInt bufferedColor: Int,
    @ColorInt trackColor: Int,
    barHeightPx: Float,
) : PercentageBarDrawable(bufferedColor, trackColor, barHeightPx)

/**
 * The played part of the timeline.
 */
internal class ProgressSeekBarDrawable(
    @ColorInt progressColor: Int,
    barHeightPx: Float,
) : PercentageBarDrawable(progressColor, null, barHeightPx)
