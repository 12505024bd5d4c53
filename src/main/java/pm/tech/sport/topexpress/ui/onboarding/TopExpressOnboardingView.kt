/*
 * Dims this view's area with a translucent black layer, cuts a see-through hole over a target
 * rectangle, and shows an OnboardingTip with a button beside that hole. showTip converts the given
 * window coordinates into this view's frame. It adds an invisible anchor view there and stores the
 * hole in viewCutout, which onDraw erases from an offscreen bitmap. The flags isTipShown and
 * isButtonClicked are shared by showTip's two callbacks and dismiss. They stop a repeated showTip
 * from building a second tip while one is up, and they are checked before onDismiss runs.
 */
package pm.tech.sport.topexpress.ui.onboarding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DimenRes
import androidx.annotation.FloatRange
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner

import com.tordedor.pmcommon.ui.onboarding.OnboardingTip
import com.tordedor.pmcommon.ui.onboarding.OnboardingTip.ArrowOrientation.BOTTOM
import com.tordedor.pmcommon.ui.onboarding.OnboardingTip.ArrowOrientation.TOP
import com.tordedor.pmcommon.ui.setSafeOnClickListener

import java.util.Locale

import pm.tech.sport.common.R

/**
 * Full-size overlay; until showTip installs its own listener, the listener set in init hides it on
 * any tap.
 */
class TopExpressOnboardingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private companion object {
        const val fontFamily = "sans-serif-condensed"
        const val subTextSizeBody = 16F
        const val textSizeTitle = 18F
    }

    private val viewCutout = Rect()
    /**
     * With DST_OUT, an opaque paint erases the destination wherever it draws, so any shape drawn
     * with it becomes a hole in the dim layer.
     */
    private val transparentPaint: Paint = Paint().apply {
        this.color = Color.WHITE
        this.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }
    /**
     * Created lazily on the first draw, when width and height are known; onDraw only reaches it
     * once both are above zero, because createBitmap rejects zero sizes.
     */
    private val bufferBitmap: Bitmap by lazy { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) }
    private val bufferCanvas: Canvas = Canvas()
    /**
     * Pixel radius of the cutout's top corners; it stays 0 (square corners) unless showTip is
     * given a dimen, and tapping the overlay resets it to 0.
     */
    private var cutoutTopRadius = 0F
    private var tip: OnboardingTip? = null
    /**
     * Set by the tip's button path; the overlay-tap teardown reads it to decide whether to call
     * onDismiss.
     */
    private var isButtonClicked = false
    /**
     * Guards against building a second tip while one is on screen.
     */
    private var isTipShown = false
    internal var lifecycleOwner: LifecycleOwner? = null

    init {
        this.setWillNotDraw(false)
        this.setOnClickListener { visibility = View.GONE }
    }

    internal fun showTip(viewParams: ViewParams,
                         @StringRes textRes: Int,
                         @StringRes subTextRes: Int,
                         @StringRes buttonText: Int,
                         arrowOrientation: OnboardingTip.ArrowOrientation,
                         @FloatRange(from = 0.0, to = 1.0) arrowPosition: Float = 0.5F,
                         @DimenRes cutoutTopRadius: Int? = null,
                         onButtonClicked: () -> Unit = {},
                         onDismiss: () -> Unit = {}) {

        // Only overrides the radius when a dimen is passed; null keeps the current value.
        cutoutTopRadius?.let { this.cutoutTopRadius = resources.getDimension(it) }
        visibility = View.VISIBLE
        val anchorView = createAnchorView(viewParams)
        addView(anchorView, LayoutParams(viewParams.width, viewParams.height))
        drawRect(viewParams)
        // Teardown for a tap on the overlay: removes the anchor, forgets the tip, calls onDismiss
        // when isButtonClicked is false, then resets the radius and drops the click listener.
        val defaultOnClick = {
            removeView(anchorView)
            isTipShown = false
            tip = null
            if (!isButtonClicked) onDismiss()
            isButtonClicked = false
            this.cutoutTopRadius = 0F
            this.setOnClickListener(null)
        }
        // Button path: removes the anchor and marks isButtonClicked before calling
        // onButtonClicked; it neither hides the overlay nor clears its click listener.
        val onClickGo = {
            removeView(anchorView)
            isButtonClicked = true
            isTipShown = false
            tip = null
            onButtonClicked()
        }
        if (!isTipShown) {
            val fontBold = Typeface.create(fontFamily, Typeface.BOLD)
            val fontRegular = Typeface.create(fontFamily, Typeface.NORMAL)
            val btn = resources.getString(buttonText).toUpperCase(Locale.ROOT)
            // One standard padding of vertical offset: positive for BOTTOM and negative for every
            // other orientation.
            val offsetY = when (arrowOrientation) {
                BOTTOM -> context.resources.getDimensionPixelSize(com.tordedor.ui.R.dimen.padding_standard)
                else -> -context.resources.getDimensionPixelSize(com.tordedor.ui.R.dimen.padding_standard)
            }
            isTipShown = true
            tip = OnboardingTip.Builder(context).apply {
                setTextResource(textRes)
                setTextSize(textSizeTitle)
                setTextTypeface(fontBold)
                setButtonText(btn)
                setButtonTypeface(fontBold)
                setButtonTextSize(textSizeTitle)
                setSubTextResource(subTextRes)
                setSubTextSize(subTextSizeBody)
                setTextColorResource(R.color.textColorBlack)
                setSubTextColorResource(R.color.colorPrimary600)
                setSubTextTypeface(fontRegular)
                setArrowOrientation(arrowOrientation)
                setArrowPosition(arrowPosition)
                setBackgroundColorResource(R.color.colorWhite)
                setOnTipClickListener(block = onClickGo)
                // A lifecycle owner is passed only when one was set on this view before showTip.
                this@TopExpressOnboardingView.lifecycleOwner?.let { setLifecycleOwner(it) }
                setHasButton(true)
                setSubTextPaddingTop(0)
                setSubTextPaddingBottom(0)
                setPadding(0)
                setShouldBeFullWidth(true)
                setPaddingTop(this.context.resources.getDimensionPixelSize(R.dimen.padding_extra_short))
                setPaddingBottom(this.context.resources.getDimensionPixelSize(R.dimen.padding_extra_short_plus))
                setSubTextPaddingBottom(this.context.resources.getDimensionPixelSize(R.dimen.padding_extra_short_plus))
                setSubTextPaddingLeft(this.context.resources.getDimensionPixelSize(R.dimen.padding_short))
                setSubTextPaddingRight(this.context.resources.getDimensionPixelSize(R.dimen.padding_short))
                setCornerRadiusResource(R.dimen.button_corner_radius)
                setButtonRadius(this.context.resources.getDimension(R.dimen.button_corner_radius))
                setButtonMargin(this.context.resources.getDimension(R.dimen.padding_extra_short_plus).toInt())
                setButtonHeight(this.context.resources.getDimensionPixelSize(R.dimen.tip_button_height))
                setOnboardingArrowResource(R.drawable.onboarding_arrow)
                setArrowHeightResource(R.dimen.tip_arrow_height)
                setArrowWidthResource(R.dimen.tip_arrow_width)
                setVerticalOffset(offsetY)
            }
                    .build()
            // BOTTOM shows the tip aligned to the anchor's top and TOP aligns it to the anchor's
            // bottom; any other orientation builds the tip without showing it.
            when (arrowOrientation) {
                BOTTOM -> tip?.showAlignTop(anchorView)
                TOP -> tip?.showAlignBottom(anchorView)
                else -> Unit
            }
            // Replaces the init listener: a tap on the dim area hides the overlay and then runs
            // the teardown.
            this.setSafeOnClickListener {
                isButtonClicked = false
                visibility = View.GONE
                defaultOnClick()
            }
        }
    }

    /**
     * Closes from code: dismisses the tip and hides the overlay without calling onDismiss or
     * onButtonClicked.
     */
    fun dismiss() {
        tip?.dismiss()
        tip = null
        visibility = View.GONE
        isTipShown = false
        this.setOnClickListener(null)
    }

    /**
     * viewParams hold window coordinates; only y is shifted by this view's window top, and x is
     * used unchanged. For example, a target y of 400 with the overlay's top at 80 puts the anchor
     * at 320.
     */
    private fun createAnchorView(viewParams: ViewParams): View {
        val anchorView = View(context)
        val location = IntArray(2)
        getLocationInWindow(location)
        anchorView.x = viewParams.x.toFloat()
        anchorView.y = viewParams.y.toFloat() - location[1]
        return anchorView
    }

    /**
     * Uses the same window-to-view conversion as createAnchorView, but stores the result in
     * viewCutout; postInvalidate schedules onDraw to cut the new hole.
     */
    private fun drawRect(viewParams: ViewParams) {
        viewCutout.right = (viewParams.x + viewParams.width)
        viewCutout.left = (viewParams.x)
        viewCutout.top = (viewParams.y)
        viewCutout.bottom = (viewParams.y + viewParams.height)
        val location = IntArray(2)
        getLocationInWindow(location)
        viewCutout.top -= location[1]
        viewCutout.bottom -= location[1]
        postInvalidate()
    }

    /**
     * Reports visibility rather than isTipShown, so it stays true from showTip until the overlay
     * is hidden.
     */
    fun isShowingTip() = visibility == View.VISIBLE

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Drawing goes to a buffer so the DST_OUT erase clears only the dim layer, not what is
        // already on the target canvas.
        if (visibility == View.VISIBLE && width > 0 && height > 0) {
            bufferCanvas.setBitmap(bufferBitmap)
            // Wipes the last frame first; the dim color is translucent, so drawing it over old
            // pixels would make the layer darker on every frame.
            bufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            bufferCanvas.drawColor(resources.getColor(R.color.backgroundThreeQuartersTransparentBlack))
            bufferCanvas.drawTopRoundRect(RectF(viewCutout), transparentPaint, cutoutTopRadius)
            canvas?.drawBitmap(bufferBitmap, 0F, 0F, null)
        }
    }

    // Rounds only the top corners: the lower part is overdrawn with a plain rect.
    private fun Canvas.drawTopRoundRect(rect: RectF, paint: Paint, radius: Float) {
        drawRoundRect(rect, radius, radius, paint)
        // For example, a rect from 100 to 300 with radius 16 is refilled square from 116 to 300,
        // covering the rounded bottom corners; this changes the caller's RectF.
        rect.top = rect.top + radius
        drawRect(rect, paint)
    }
}
