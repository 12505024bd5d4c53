/*
 * Draws a countdown ring. updateProgress turns the time left into a fraction from 0 to 1 and asks
 * for a redraw, and onDraw sweeps that share of a circle clockwise from the top, inside a square
 * centred in the view.
 */
package com.tordedor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.tordedor.R

/** A ring that empties as a countdown runs: the arc left is time / maxValue of the circle. */
class CircleTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The stroke is 4dp in pixels. onDraw takes it off the square's side because the stroke is
     * drawn half outside its path.
     */
    private val stroke = resources.displayMetrics.density * 4
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = context.getColor(R.color.colorLink)
    }
    private val bounds = RectF()
    private var fraction = 1f

    fun updateProgress(time: Int, maxValue: Int) {
        // For example, time 30 of 60 gives 0.5, half a ring, and time 90 is clamped to 60, a full
        // ring. A maxValue of 0 or less gives an empty ring instead of dividing by zero.
        fraction = if (maxValue > 0) time.coerceIn(0, maxValue).toFloat() / maxValue else 0f
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The view asks for 64dp, and resolveSize keeps that unless the parent's spec fixes or
        // caps it.
        val size = (resources.displayMetrics.density * 64).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val side = minOf(width, height) - stroke
        bounds.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2)
        canvas.drawArc(bounds, -90f, 360f * fraction, false, paint)
    }
}
