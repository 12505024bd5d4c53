/*
 * Draws a place badge: a medal drawable at the top-left and, beside it, a slanted gradient ribbon
 * with the place text on it. update takes a KingsTopPlaceUiModel and computes all the geometry
 * once: the ribbon corners, the text origin, the gradient shader, the text colour and the view
 * size. It stores the result in a DrawingModel and requests layout. onMeasure only reads the
 * stored size, and onDraw only replays the stored drawable, path and text, so nothing is drawn
 * until update gets a non-null model. Both paints are shared state: update sets their shader and
 * colour, and onDraw then uses them.
 */
package tech.pm.ams.vip.ui.kings

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import tech.pm.ams.vip.R
import kotlin.math.tan

open class KingsTopPlaceView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val fillPaint = Paint().apply {
        this.isAntiAlias = true
        style = Paint.Style.FILL
    }
    // The bold italic text width measured here sets the ribbon length, so changing textSize
    // changes the view width.
    private val textPaint = TextPaint().apply {
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC)
        textSize = context.resources.getDimensionPixelOffset(R.dimen._text_size_medium_extra).toFloat()
        isAntiAlias = true
    }
    private val marginStart = context.resources.getDimensionPixelOffset(R.dimen.margin_extra_short).toFloat()
    private val medalInset = context.resources.getDimensionPixelOffset(R.dimen.margin_single).toFloat()
    private val textPadding = context.resources.getDimensionPixelOffset(R.dimen.margin_extra_short).toFloat()

    private var uiModel: KingsTopPlaceUiModel? = null
    // Null until the first non-null model reaches update; while null, onDraw draws nothing and
    // onMeasure falls back to the current size.
    private var drawingModel: DrawingModel? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawingModel?.let {
            with(it.medalDrawable) {
                // Bounds are reset on each draw so the medal sits at the origin at its intrinsic
                // size, whatever bounds the drawable held before.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                draw(canvas)
            }
            canvas.drawPath(it.path, fillPaint)
            canvas.drawText(it.text, it.pointText.x, it.pointText.y, textPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Before any model exists, the view asks for its current width and height, which are 0
        // before the first layout.
        var desiredWidth = drawingModel?.viewWidth ?: width
        var desiredHeight = drawingModel?.viewHeight ?: height

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)

        // AT_MOST caps the wanted size, EXACTLY replaces it and UNSPECIFIED keeps it; for example,
        // a wanted 300 under AT_MOST 200 gives 200.
        when (wMode) {
            MeasureSpec.AT_MOST -> desiredWidth = desiredWidth.coerceAtMost(width)
            MeasureSpec.EXACTLY -> desiredWidth = width
            MeasureSpec.UNSPECIFIED -> {
            }
        }

        when (hMode) {
            MeasureSpec.AT_MOST -> desiredHeight = desiredHeight.coerceAtMost(height)
            MeasureSpec.EXACTLY -> desiredHeight = height
            MeasureSpec.UNSPECIFIED -> {
            }
        }
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    internal fun update(newUiModel: KingsTopPlaceUiModel?) {
        // A null model hides the view with GONE but keeps the old drawing model, so if the same
        // model comes back it is reused.
        visibility = if (newUiModel == null) View.GONE else View.VISIBLE
        // An equal model returns early, which also skips requestLayout; the visibility set above
        // still applies.
        newUiModel?.let { model ->
            if (model == uiModel) return
            uiModel = newUiModel

            val path = Path()
            val textWidth = textPaint.measureText(model.text)

            // Medal width minus the inset scales every ribbon coordinate and also becomes the view
            // height.
            val imageWidth = model.medalDrawable.let { it.intrinsicWidth - medalInset }

            // The ribbon is a slanted shape next to the medal; its corners are derived from the medal size.
            val topPoint = PointF(marginStart + imageWidth, .44f * imageWidth + .2f * imageWidth)

            // The left-top corner sits .44 × imageWidth above topPoint, and tan(LEFT_TOP_ANGLE) of
            // that rise is how far left the upper edge leans.
            val leftTopPoint = PointF(
                topPoint.x - tan(
                    LEFT_TOP_ANGLE
                ) * (.44f * imageWidth), .2f * imageWidth
            )

            val leftBottomPoint = PointF(
                topPoint.x - tan(
                    BOTTOM_ANGLE
                ) * (.36f * imageWidth), imageWidth - medalInset
            )

            // Adding back the same tan(BOTTOM_ANGLE) shift puts the right end of the bottom edge
            // at topPoint.x plus the text box of 2 × textPadding + textWidth.
            val rightBottomPoint = PointF(
                leftBottomPoint.x +
                    tan(
                        BOTTOM_ANGLE
                    ) * (.36f * imageWidth) + (2 * textPadding + textWidth), imageWidth - medalInset
            )

            // The right edge rises .8 × imageWidth to the top line at y = .2 × imageWidth, leaning
            // right by tan(RIGHT_TOP_ANGLE) of that rise.
            val rightTopPoint = PointF(
                rightBottomPoint.x + tan(
                    RIGHT_TOP_ANGLE
                ) * (imageWidth - .2f * imageWidth), .2f * imageWidth
            )
            // With corners in this order, the left side has a notch at topPoint, and close joins
            // rightTop back to leftTop along y = .2 × imageWidth.
            with(path) {
                moveTo(leftTopPoint.x, leftTopPoint.y)
                lineTo(topPoint.x, topPoint.y)
                lineTo(leftBottomPoint.x, leftBottomPoint.y)
                lineTo(rightBottomPoint.x, rightBottomPoint.y)
                lineTo(rightTopPoint.x, rightTopPoint.y)
                close()
            }

            // The text starts one padding right of topPoint, which leaves one more padding before
            // the bottom edge ends; its baseline sits the font's bottom metric below topPoint.y.
            val pointText = PointF(
                topPoint.x + textPadding,
                topPoint.y + textPaint.fontMetrics.bottom
            )

            // The gradient runs diagonally from the left-top corner to the right-bottom corner,
            // and CLAMP repeats the end colours beyond those points.
            fillPaint.shader = LinearGradient(
                leftTopPoint.x,
                leftTopPoint.y,
                rightBottomPoint.x,
                rightBottomPoint.y,
                model.gradientStartColor,
                model.gradientEndColor,
                Shader.TileMode.CLAMP
            )
            textPaint.color = model.textColor

            // The width adds marginStart, imageWidth, both slant shifts and the text box; for
            // example, marginStart 4, imageWidth 40 and a text box of 60 give 104 plus the two tan
            // terms.
            val width = (marginStart + imageWidth +
                tan(
                    LEFT_TOP_ANGLE
                ) * (.44f * imageWidth) +
                (2 * textPadding + textWidth) +
                tan(
                    RIGHT_TOP_ANGLE
                ) * (imageWidth - .2f * imageWidth)).toInt()

            drawingModel = DrawingModel(
                medalDrawable = model.medalDrawable,
                path = path,
                pointText = pointText,
                text = model.text,
                viewWidth = width,
                viewHeight = imageWidth.toInt()
            )
        }

        // Reached for null and for changed models, so onMeasure picks up the new size or
        // visibility.
        requestLayout()
    }

    private class DrawingModel(
        val medalDrawable: Drawable,
        val path: Path,
        val pointText: PointF,
        val text: String,
        val viewWidth: Int,
        val viewHeight: Int
    )

    companion object {
        // Ribbon edge angles, in radians.
        private const val LEFT_TOP_ANGLE = 0.2602287f
        private const val BOTTOM_ANGLE = 0.67195207f
        private const val RIGHT_TOP_ANGLE = 0.30264023f
    }
}
