/*
 * Builds a popup onboarding tip: a card with text, optional sub text, an optional confirm button
 * and an arrow pointing at an anchor view. Builder gathers the settings, converting dp arguments
 * to pixels in most setters, and build() creates the tip, which inflates and styles its layout
 * right away and subscribes to the lifecycle owner if one is given. A show method marks the tip as
 * showing and posts to the anchor, where it rebinds text, arrow and layout from the builder,
 * measures the view and shows the PopupWindow offset from the anchor. Dismissing clears the weak
 * reference to the layout, so later show calls on the same instance return early and a new tip has
 * to be built.
 */
package com.tordedor.pmcommon.ui.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.tordedor.pmcommon.R
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.pmcommon.utils.dpToPx

import kotlin.jvm.JvmField

import java.lang.ref.WeakReference

/**
 * Pause and destroy events of the lifecycle owner both dismiss the tip, and destroy also blocks
 * any later show.
 */
class OnboardingTip(private val builder: Builder) : LifecycleObserver {

    /**
     * Inflated with no parent, so the root's XML layout_ attributes are not applied. The reference
     * is cleared on dismiss, and every helper returns early once it is empty.
     */
    private val layoutView = WeakReference(
        LayoutInflater.from(builder.context).inflate(R.layout.new_onboarding_tip_view, null)
    )

    /**
     * Starts wrap-content; each show method sets width and height again from the measured layout
     * just before showing.
     */
    private val popupWindow = PopupWindow(layoutView.get(), WRAP_CONTENT, WRAP_CONTENT).apply {
        isOutsideTouchable = true
        elevation = builder.elevation
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Set at the show call, before the posted block runs, so a dismiss in between stops the posted
     * block from showing the popup.
     */
    private var showing = false
    /**
     * Set only on ON_DESTROY; from then on every show method returns at once.
     */
    private var destroyed = false

    init {
        layoutView.get()?.apply {
            findViewById<CardView>(R.id.cvOnboardingTip).apply {
                alpha = builder.alpha
                cardElevation = builder.elevation
                // With a custom drawable, backgroundColor and cornerRadius are not applied to the
                // card, but the arrow is still tinted with backgroundColor.
                if (builder.backgroundDrawable == null) {
                    setCardBackgroundColor(builder.backgroundColor)
                    radius = builder.cornerRadius
                } else {
                    background = builder.backgroundDrawable
                }
            }
            findViewById<CardView>(R.id.bOnboardingConfirm).apply {
                setCardBackgroundColor(builder.buttonBackgroundColor)
                radius = builder.buttonRadius
            }
        }
        layoutView.get()?.apply {
            (findViewById<RelativeLayout>(R.id.rlOnboardingTipWrapper).layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(builder.marginLeft, builder.marginTop, builder.marginRight, builder.marginBottom)
            }
            findViewById<RelativeLayout>(R.id.rlOnboardingTipContent).apply {
                // Top and bottom padding both equal arrowHeight, leaving room for an arrow on
                // either edge; horizontal padding is kept.
                setPadding(paddingLeft, builder.arrowHeight, paddingRight, builder.arrowHeight)
            }
        }
        // Initial pass; the show methods repeat updateLayout and bindText so later builder changes
        // are picked up.
        updateLayout()
        bindText()
        layoutView.get()?.apply {
            findViewById<RelativeLayout>(R.id.rlOnboardingTipWrapper).setOnClickListener {
                if (builder.dismissWhenClicked) {
                    dismiss()
                }
            }
            findViewById<CardView>(R.id.bOnboardingConfirm).apply {
                // The tip click listener runs before dismiss, so it fires ahead of
                // onDismissListener.
                setSafeOnClickListener {
                    builder.onTipClickListener?.invoke()
                    dismiss()
                }
            }
            // Also runs when the popup closes by itself, keeping showing and the weak reference in
            // line with what is on screen.
            popupWindow.setOnDismissListener {
                showing = false
                layoutView.clear()
                builder.onDismissListener?.invoke()
            }
        }
        // Without a lifecycle owner the tip is not dismissed on pause or destroy.
        builder.lifecycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * Places, rotates and tints the arrow image. The rule aligns the arrow with one edge of the
     * content, inside the padding reserved for it; rotations of 0, 180, -90 and 90 turn the same
     * drawable to face each edge.
     */
    private fun updateArrow() {
        val view = layoutView.get() ?: return
        view.findViewById<AppCompatImageView>(R.id.ivOnboardingTipArrow).apply {
            setImageResource(builder.arrowResource)
            val (rule, rotation) = when (builder.arrowOrientation) {
                ArrowOrientation.BOTTOM -> RelativeLayout.ALIGN_BOTTOM to 180f
                ArrowOrientation.TOP -> RelativeLayout.ALIGN_TOP to 0f
                ArrowOrientation.LEFT -> RelativeLayout.ALIGN_LEFT to -90f
                ArrowOrientation.RIGHT -> RelativeLayout.ALIGN_RIGHT to 90f
            }
            alpha = builder.alpha
            this.rotation = rotation
            layoutParams = RelativeLayout.LayoutParams(builder.arrowWidth, builder.arrowHeight).apply {
                addRule(rule, view.findViewById<RelativeLayout>(R.id.rlOnboardingTipContent).id)
            }
            // Tinted with backgroundColor so the arrow matches the card colour.
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(builder.backgroundColor))
            // Once laid out, moves the arrow along the tip edge to the configured position
            view.post {
                val content = view.findViewById<RelativeLayout>(R.id.rlOnboardingTipContent)
                when (builder.arrowOrientation) {
                    // Example: content x 0, width 300, arrowPosition 0.5 and arrow width 24 give x
                    // = 0 + 150 - 12 = 138, so the arrow's centre sits at the content's centre.
                    ArrowOrientation.TOP, ArrowOrientation.BOTTOM ->
                        x = content.x + content.width * builder.arrowPosition - width / 2f
                    ArrowOrientation.LEFT, ArrowOrientation.RIGHT ->
                        y = content.y + content.height * builder.arrowPosition - height / 2f
                }
            }
        }
    }

    /**
     * Applies paddings, button size and margins, and visibility; the sub text view is hidden when
     * subText is empty and the button is hidden unless hasButton is set.
     */
    private fun updateLayout() {
        val view = layoutView.get() ?: return
        view.findViewById<TextView>(R.id.tvOnboardingTipText).apply {
            setPadding(builder.paddingLeft, builder.paddingTop, builder.paddingRight, builder.paddingBottom)
        }
        view.findViewById<TextView>(R.id.tvOnboardingTipSubText).apply {
            setPadding(builder.subTextPaddingLeft, builder.subTextPaddingTop, builder.subTextPaddingRight, builder.subTextPaddingBottom)
        }
        view.findViewById<CardView>(R.id.bOnboardingConfirm).apply {
            layoutParams = (layoutParams as? LinearLayout.LayoutParams)?.apply {
                height = builder.buttonHeight
                setMargins(builder.buttonMarginLeft, builder.buttonMarginTop, builder.buttonMarginRight, builder.buttonMarginBottom)
            }
            visibility = if (builder.hasButton) View.VISIBLE else View.GONE
        }
        view.findViewById<TextView>(R.id.tvOnboardingTipSubText).apply {
            visibility = if (builder.subText.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Sub text is bound only when non-empty; otherwise the view keeps its old content and
     * updateLayout hides it.
     */
    private fun bindText() {
        val view = layoutView.get() ?: return
        view.findViewById<TextView>(R.id.tvOnboardingTipText).apply {
            text = builder.text
            textSize = builder.textSize
            typeface = builder.typeface
            setTextColor(builder.textColor)
            limitWidth(this)
        }
        if (builder.subText.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tvOnboardingTipSubText).apply {
                text = builder.subText
                textSize = builder.subTextSize
                typeface = builder.subTextTypeface
                setTextColor(builder.subTextColor)
                limitWidth(this)
            }
        }
        view.findViewById<TextView>(R.id.tvConfirmText).apply {
            text = builder.buttonText
            textSize = builder.buttonTextSize
            typeface = builder.buttonTextTypeface
            setTextColor(builder.buttonTextColor)
        }
    }

    /**
     * Measures the text with no width limit to get its natural width, then caps it at screen width
     * minus 24dp and the main text's left and right padding. Example: screen 1080px, 24dp = 72px,
     * paddings 48px each gives a cap of 1080 - 168 = 912; a text measuring 1200 gets 912, one
     * measuring 500 keeps 500. The sub text uses the same main-text paddings for its cap.
     */
    private fun limitWidth(textView: TextView) = with(textView) {
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(
                resources.displayMetrics.heightPixels,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        val viewWidth = measuredWidth
        val screenWidth = builder.context.resources.displayMetrics.widthPixels
        val maxWidth = screenWidth -
                (builder.context.dpToPx(24) + builder.paddingLeft + builder.paddingRight)
        layoutParams.width = if (viewWidth >= maxWidth) maxWidth else viewWidth
    }

    /**
     * Acts only while showing, so repeated calls and calls after an earlier dismiss do nothing.
     * showing is cleared before the window is dismissed, so the dismiss listener finds it already
     * false.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun dismiss() {
        if (showing) {
            showing = false
            popupWindow.setTouchInterceptor(null)
            layoutView.clear()
            popupWindow.dismiss()
        }
    }

    fun isShowing(): Boolean = showing

    /**
     * destroyed is set before dismissing so no show can start afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyed = true
        dismiss()
    }

    /**
     * Unlike destroy, pause leaves destroyed false; a tip that was not showing can still be shown
     * later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        dismiss()
    }

    /**
     * Shows the tip above the anchor. tipView and contentView are the same view. The auto-dismiss
     * timer counts from this call, not from when the popup appears, and Long.MIN_VALUE means no
     * timer. The work is posted to the anchor so its measured size is known.
     */
    fun showAlignTop(anchor: View) {
        val tipView = layoutView.get() ?: return
        val contentView = layoutView.get() ?: return
        if (isShowing() || destroyed) return
        showing = true
        builder.autoDismissDuration.takeIf { it != Long.MIN_VALUE }?.let {
            Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, it)
        }
        anchor.post {
            if (!showing) return@post
            bindText()
            updateArrow()
            updateLayout()
            // Both arguments 0 are UNSPECIFIED measure specs, giving the layout's natural size.
            contentView.measure(0, 0)
            val screenWidth = builder.context.resources.displayMetrics.widthPixels
            // Uses the natural width unless it is wider than the screen or full width was
            // requested, in which case the popup spans the screen.
            popupWindow.width = if (contentView.measuredWidth <= screenWidth && !builder.shouldBeFullWidth) {
                contentView.measuredWidth
            } else {
                screenWidth
            }
            popupWindow.height = contentView.measuredHeight
            popupWindow.animationStyle = R.style.OnboardingTipAnimationFade
            contentView.findViewById<TextView>(R.id.tvOnboardingTipText)?.apply {
                // After measuring, the main text is set to fill the popup so it stretches to the
                // popup width.
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            }
            // Same value as the popup width, since both measure the same view; used to centre the
            // popup on the anchor.
            val anchorWidth = if (tipView.measuredWidth <= screenWidth && !builder.shouldBeFullWidth) {
                tipView.measuredWidth
            } else {
                screenWidth
            }
            // Example: anchor width 200 and popup width 600 give x = 100 - 300 = -200, centring
            // the popup on the anchor. The drop-down starts below the anchor, so subtracting the
            // popup height and the anchor height puts the popup's bottom at the anchor's top;
            // verticalOffset raises it further.
            popupWindow.showAsDropDown(
                anchor,
                anchor.measuredWidth / 2 - (anchorWidth / 2) - builder.horizontalOffset,
                -tipView.measuredHeight - anchor.measuredHeight - builder.verticalOffset)
        }
    }

    /**
     * Same flow as showAlignTop, but the popup is shown below the anchor.
     */
    fun showAlignBottom(anchor: View) {
        val tipView = layoutView.get() ?: return
        val contentView = layoutView.get() ?: return
        if (isShowing() || destroyed) return
        showing = true
        builder.autoDismissDuration.takeIf { it != Long.MIN_VALUE }?.let {
            Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, it)
        }
        anchor.post {
            if (!showing) return@post
            bindText()
            updateArrow()
            updateLayout()
            contentView.measure(0, 0)
            val screenWidth = builder.context.resources.displayMetrics.widthPixels
            popupWindow.width = if (contentView.measuredWidth <= screenWidth && !builder.shouldBeFullWidth) {
                contentView.measuredWidth
            } else {
                screenWidth
            }
            popupWindow.height = contentView.measuredHeight
            popupWindow.animationStyle = R.style.OnboardingTipAnimationFade
            contentView.findViewById<TextView>(R.id.tvOnboardingTipText)?.apply {
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            }
            val anchorWidth = if (tipView.measuredWidth <= screenWidth && !builder.shouldBeFullWidth) {
                tipView.measuredWidth
            } else {
                screenWidth
            }
            // Only the vertical offset is applied, so a positive verticalOffset raises the popup
            // towards the anchor.
            popupWindow.showAsDropDown(
                anchor,
                anchor.measuredWidth / 2 - (anchorWidth / 2) - builder.horizontalOffset,
                -builder.verticalOffset
            )
        }
    }

    /**
     * Shows below the anchor like showAlignBottom, then moves the arrow so it points at the
     * anchor's centre. This writes arrowOrientation and arrowPosition into the builder, and those
     * values stay there for later binds.
     */
    fun showAlignBottomWithFollowingArrow(anchor: View) {
        val tipView = layoutView.get() ?: return
        val contentView = layoutView.get() ?: return
        if (isShowing() || destroyed) return
        showing = true
        builder.autoDismissDuration.takeIf { it != Long.MIN_VALUE }?.let {
            Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, it)
        }
        anchor.post {
            if (!showing) return@post
            bindText()
            updateArrow()
            updateLayout()
            contentView.measure(0, 0)
            val screenWidth = builder.context.resources.displayMetrics.widthPixels
            popupWindow.width = if (contentView.measuredWidth <= screenWidth && !builder.shouldBeFullWidth) {
                contentView.measuredWidth
            } else {
                screenWidth
            }
            popupWindow.height = contentView.measuredHeight
            popupWindow.animationStyle = R.style.OnboardingTipAnimationFade
            contentView.findViewById<TextView>(R.id.tvOnboardingTipText)?.apply {
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            }
            val anchorWidth = if (tipView.measuredWidth <= screenWidth && !builder.shouldBeFullWidth) {
                tipView.measuredWidth
            } else {
                screenWidth
            }
            popupWindow.showAsDropDown(
                anchor,
                anchor.measuredWidth / 2 - (anchorWidth / 2) - builder.horizontalOffset,
                -builder.verticalOffset
            )
            // When the popup could not fit below and was placed above the anchor, the arrow is
            // switched to the bottom edge.
            if (popupWindow.isAboveAnchor) {
                builder.arrowOrientation = ArrowOrientation.BOTTOM
            }
            val size = Point().apply { anchor.display.getSize(this) }
            // Keeps the arrow away from the corners: twice the tip padding as a fraction of popup
            // width. Example: padding 16px and width 640px give 32 / 640 = 0.05, so the position
            // is clamped to 0.05..0.95.
            val arrowEdgeOffset = (anchor.resources.getDimensionPixelSize(R.dimen.on_boarding_tip_padding) * 2f) / popupWindow.width
            val maxPosition = 1 - arrowEdgeOffset
            val popupMinX = popupWindow.width / 2
            val popupMaxX = size.x - popupMinX
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val anchorCenterX = location[0] + anchor.width / 2f
            val anchorCenterXInt = anchorCenterX.toInt()
            // If a popup centred on the anchor fits on screen, the arrow stays in the middle.
            // Otherwise, for an anchor in the left half, the popup is treated as starting at
            // screen x 0; for the right half, as ending at the right edge. Example: screen 1080,
            // popup 640, anchor centre 100 gives 100 / 640 ≈ 0.16; a centre at 1000 gives 1 - 80 /
            // 640 = 0.875.
            val position = when {
                anchorCenterXInt in popupMinX..popupMaxX -> .5f
                location[0] < size.x / 2 -> anchorCenterX / popupWindow.width
                else -> 1 - (size.x - anchorCenterX) / popupWindow.width
            }
            builder.arrowPosition = when {
                position > maxPosition -> maxPosition
                position < arrowEdgeOffset -> arrowEdgeOffset
                else -> position
            }
            // Runs again so the new orientation and position take effect; the arrow offset is
            // applied in another posted block.
            updateArrow()
        }
    }

    companion object

    /**
     * The fields are public and take pixels when assigned directly. Most setters take dp and
     * convert with dpToPx, and the Resource variants read pixel sizes. The button height and
     * radius setters and the offset setters store their values unchanged.
     */
    class Builder(val context: Context) {

        @JvmField
        var onDismissListener: (() -> Unit)? = null
        @JvmField
        var onTipClickListener: (() -> Unit)? = null
        @JvmField
        var lifecycleOwner: LifecycleOwner? = null
        @JvmField
        var verticalOffset = 0
        @JvmField
        var horizontalOffset = 0
        @JvmField
        var shouldBeFullWidth = false

        @Px
        @JvmField
        var marginTop = 0

        @Px
        @JvmField
        var marginLeft = 0

        @Px
        @JvmField
        var marginRight = 0

        @Px
        @JvmField
        var marginBottom = 0

        /**
         * Also used by limitWidth to cap the width of both text views.
         */
        @Px
        @JvmField
        var paddingLeft = context.resources.getDimensionPixelSize(R.dimen.padding_standard) // padding_standard

        @Px
        @JvmField
        var paddingTop = context.resources.getDimensionPixelSize(R.dimen.padding_standard) // padding_standard

        @Px
        @JvmField
        var paddingRight = context.resources.getDimensionPixelSize(R.dimen.padding_standard) // padding_standard

        @Px
        @JvmField
        var paddingBottom = context.resources.getDimensionPixelSize(R.dimen.padding_standard) // padding_standard

        @Px
        @JvmField
        var subTextPaddingLeft = context.resources.getDimensionPixelSize(R.dimen.padding_standard) // padding_standard

        @Px
        @JvmField
        var subTextPaddingTop = context.resources.getDimensionPixelSize(R.dimen.padding_standard) // padding_standard

        @Px
        @JvmField
        var subTextPaddingRight = context.resources.getDimensionPixelSize(R.dimen.padding_standard) // padding_standard

        @Px
        @JvmField
        var subTextPaddingBottom = context.resources.getDimensionPixelSize(R.dimen.padding_standard) // padding_standard

        @Px
        @JvmField
        var arrowHeight = context.resources.getDimensionPixelSize(R.dimen.onboarding_tip_arrow_size)

        @Px
        @JvmField
        var arrowWidth = context.resources.getDimensionPixelSize(R.dimen.onboarding_tip_arrow_size)

        /**
         * Fraction along the arrow's edge where the arrow centre sits;
         * showAlignBottomWithFollowingArrow overwrites it.
         */
        @FloatRange(from = 0.0, to = 1.0)
        @JvmField
        var arrowPosition = .5f

        /**
         * May be changed to BOTTOM by showAlignBottomWithFollowingArrow when the popup is placed
         * above its anchor.
         */
        @JvmField
        var arrowOrientation = ArrowOrientation.BOTTOM

        /**
         * Colours the card, unless backgroundDrawable is set, and always tints the arrow.
         */
        @ColorInt
        @JvmField
        var backgroundColor = Color.BLACK

        @ColorInt
        @JvmField
        var buttonBackgroundColor = Color.BLACK

        @Px
        @JvmField
        var cornerRadius = context.resources.getDimensionPixelSize(R.dimen.onboarding_tip_corner_radius).toFloat()

        @Px
        @JvmField
        var buttonRadius = context.resources.getDimensionPixelSize(R.dimen.onboarding_tip_corner_radius).toFloat()

        /**
         * When non-null, replaces the card background; backgroundColor and cornerRadius are then
         * not applied to the card.
         */
        @JvmField
        var backgroundDrawable: Drawable? = null

        @JvmField
        var text: CharSequence = ""

        @ColorInt
        @JvmField
        var textColor = Color.WHITE

        @JvmField
        var typeface: Typeface? = null

        @JvmField
        var textSize: Float = 16f

        /**
         * Empty hides the sub text view and skips binding it.
         */
        @JvmField
        var subText: CharSequence = ""

        @ColorInt
        @JvmField
        var subTextColor = Color.WHITE

        @JvmField
        var subTextTypeface: Typeface? = null

        @JvmField
        var subTextSize: Float = 16f

        @FloatRange(from = 0.0, to = 1.0)
        @JvmField
        var alpha = 1f

        @JvmField
        var elevation = context.resources.getDimensionPixelSize(R.dimen.onboarding_tip_elevation).toFloat()

        @JvmField
        var dismissWhenClicked = true

        /**
         * Delay in milliseconds before auto-dismiss; Long.MIN_VALUE disables it.
         */
        @JvmField
        var autoDismissDuration = Long.MIN_VALUE

        @JvmField
        var hasButton = false

        @JvmField
        var buttonText: CharSequence = ""

        @ColorInt
        @JvmField
        var buttonTextColor: Int = Color.WHITE

        @JvmField
        var buttonTextSize: Float = 16f

        @JvmField
        var buttonTextTypeface: Typeface? = null

        /**
         * Pixels; setButtonHeight stores its value with no dp conversion.
         */
        @JvmField
        var buttonHeight: Int =  context.resources.getDimensionPixelSize(R.dimen.button_height)

        @Px
        @JvmField
        var buttonMarginTop = 0

        @Px
        @JvmField
        var buttonMarginLeft = 0

        @Px
        @JvmField
        var buttonMarginRight = 0

        @Px
        @JvmField
        var buttonMarginBottom = 0

        @DrawableRes
        @JvmField
        var arrowResource: Int = R.drawable.onboarding_arrow


        /**
         * Value is in dp and goes through each side's setter, so all four margins get the same
         * converted size.
         */
        fun setMargin(value: Int) = apply {
            setMarginLeft(value)
            setMarginTop(value)
            setMarginRight(value)
            setMarginBottom(value)
        }

        /**
         * Reads the dimension as pixels, with no dp conversion, for all four sides.
         */
        fun setMarginResource(@DimenRes value: Int) = apply {
            marginLeft = context.resources.getDimensionPixelSize(value)
            marginTop = context.resources.getDimensionPixelSize(value)
            marginRight = context.resources.getDimensionPixelSize(value)
            marginBottom = context.resources.getDimensionPixelSize(value)
        }

        fun setMarginTop(value: Int) = apply {
            marginTop = context.dpToPx(value)
        }

        fun setMarginLeft(value: Int) = apply {
            marginLeft = context.dpToPx(value)
        }

        fun setMarginRight(value: Int) = apply {
            marginRight = context.dpToPx(value)
        }

        fun setMarginBottom(value: Int) = apply {
            marginBottom = context.dpToPx(value)
        }

        /**
         * Value is in dp, applied to all four sides of the main text padding.
         */
        fun setPadding(value: Int) = apply {
            setPaddingLeft(value)
            setPaddingTop(value)
            setPaddingRight(value)
            setPaddingBottom(value)
        }

        fun setPaddingResource(@DimenRes value: Int) = apply {
            paddingLeft = context.resources.getDimensionPixelSize(value)
            paddingTop = context.resources.getDimensionPixelSize(value)
            paddingRight = context.resources.getDimensionPixelSize(value)
            paddingBottom = context.resources.getDimensionPixelSize(value)
        }

        fun setPaddingTop(value: Int) = apply {
            paddingTop = context.dpToPx(value)
        }

        fun setPaddingLeft(value: Int) = apply {
            paddingLeft = context.dpToPx(value)
        }

        fun setPaddingRight(value: Int) = apply {
            paddingRight = context.dpToPx(value)
        }

        fun setPaddingBottom(value: Int) = apply {
            paddingBottom = context.dpToPx(value)
        }

        /**
         * Value is in dp, applied to all four sides of the sub text padding.
         */
        fun setSubTextPadding(value: Int) = apply {
            setSubTextPaddingLeft(value)
            setSubTextPaddingTop(value)
            setSubTextPaddingRight(value)
            setSubTextPaddingBottom(value)
        }

        fun setSubTextPaddingResource(@DimenRes value: Int) = apply {
            subTextPaddingLeft = context.resources.getDimensionPixelSize(value)
            subTextPaddingTop = context.resources.getDimensionPixelSize(value)
            subTextPaddingRight = context.resources.getDimensionPixelSize(value)
            subTextPaddingBottom = context.resources.getDimensionPixelSize(value)
        }

        fun setSubTextPaddingTop(value: Int) = apply {
            subTextPaddingTop = context.dpToPx(value)
        }

        fun setSubTextPaddingLeft(value: Int) = apply {
            subTextPaddingLeft = context.dpToPx(value)
        }

        fun setSubTextPaddingRight(value: Int) = apply {
            subTextPaddingRight = context.dpToPx(value)
        }

        fun setSubTextPaddingBottom(value: Int) = apply {
            subTextPaddingBottom = context.dpToPx(value)
        }


        /**
         * Value is in dp, applied to all four button margins.
         */
        fun setButtonMargin(value: Int) = apply {
            setButtonMarginLeft(value)
            setButtonMarginTop(value)
            setButtonMarginRight(value)
            setButtonMarginBottom(value)
        }

        fun setButtonMarginResource(@DimenRes value: Int) = apply {
            buttonMarginLeft = context.resources.getDimensionPixelSize(value)
            buttonMarginTop = context.resources.getDimensionPixelSize(value)
            buttonMarginRight = context.resources.getDimensionPixelSize(value)
            buttonMarginBottom = context.resources.getDimensionPixelSize(value)
        }

        fun setButtonMarginTop(value: Int) = apply {
            buttonMarginTop = context.dpToPx(value)
        }

        fun setButtonMarginLeft(value: Int) = apply {
            buttonMarginLeft = context.dpToPx(value)
        }

        fun setButtonMarginRight(value: Int) = apply {
            buttonMarginRight = context.dpToPx(value)
        }

        fun setButtonMarginBottom(value: Int) = apply {
            buttonMarginBottom = context.dpToPx(value)
        }

        fun setArrowHeightResource(@DimenRes value: Int) = apply {
            arrowHeight = context.resources.getDimensionPixelSize(value)
        }

        fun setArrowHeight(value: Int) = apply {
            arrowHeight = context.dpToPx(value)
        }

        fun setArrowWidthResource(@DimenRes value: Int) = apply {
            arrowWidth = context.resources.getDimensionPixelSize(value)
        }

        fun setArrowWidth(value: Int) = apply {
            arrowWidth = context.dpToPx(value)
        }

        /**
         * Milliseconds, passed to postDelayed when a show method is called.
         */
        fun setAutoDismissDuration(value: Long) = apply { autoDismissDuration = value }

        fun setBackgroundColor(@ColorInt value: Int) = apply { backgroundColor = value }

        fun setBackgroundDrawableResource(@DrawableRes value: Int) = apply {
            // mutate gives this drawable its own state, so changes to it do not affect other
            // drawables loaded from the same resource.
            backgroundDrawable = context.getDrawable(value)?.mutate()
        }

        fun setBackgroundDrawable(value: Drawable?) = apply {
            backgroundDrawable = value?.mutate()
        }

        fun setBackgroundColorResource(@ColorRes value: Int) = apply {
            backgroundColor = ContextCompat.getColor(context, value)
        }

        fun setArrowOrientation(value: ArrowOrientation) = apply { arrowOrientation = value }

        fun setArrowPosition(@FloatRange(from = 0.0, to = 1.0) value: Float) = apply { arrowPosition = value }

        fun setCornerRadiusResource(@DimenRes value: Int) = apply {
            cornerRadius = context.resources.getDimensionPixelSize(value).toFloat()
        }

        /**
         * Value in dp, converted to pixels as a float.
         */
        fun setCornerRadius(value: Float) = apply { cornerRadius = context.dpToPx(value) }

        fun setButtonBackgroundColor(@ColorInt value: Int) = apply { buttonBackgroundColor = value }

        fun setText(value: CharSequence) = apply { text = value }

        fun setTextResource(@StringRes value: Int) = apply { text = context.getString(value) }

        fun setLifecycleOwner(value: LifecycleOwner?) = apply { lifecycleOwner = value }

        fun setSubText(value: CharSequence) = apply { subText = value }

        fun setSubTextResource(@StringRes value: Int) = apply { subText = context.getString(value) }

        fun setTextColor(@ColorInt value: Int) = apply { textColor = value }

        fun setTextColorResource(@ColorRes value: Int) = apply {
            textColor = ContextCompat.getColor(context, value)
        }

        fun setSubTextColor(@ColorInt value: Int) = apply { subTextColor = value }

        fun setSubTextColorResource(@ColorRes value: Int) = apply {
            subTextColor = ContextCompat.getColor(context, value)
        }

        fun setButtonTextColor(@ColorInt value: Int) = apply { buttonTextColor = value }

        fun setButtonTextResource(@StringRes value: Int) = apply { buttonText = context.getString(value) }

        fun setTextTypeface(value: Typeface) = apply { typeface = value }

        fun setSubTextTypeface(value: Typeface) = apply { subTextTypeface = value }

        fun setOnTipClickListener(block: () -> Unit) = apply { onTipClickListener = block }

        fun setTextSize(value: Float) = apply { textSize = value }

        fun setSubTextSize(value: Float) = apply { subTextSize = value }

        fun setButtonTextSize(value: Float) = apply { buttonTextSize = value }

        fun setOnboardingArrowResource(@DrawableRes value: Int) = apply { arrowResource = value }

        fun setElevationResource(@DimenRes value: Int) = apply {
            elevation = context.resources.getDimensionPixelSize(value).toFloat()
        }

        /**
         * Value in dp; applied to both the popup window and the card.
         */
        fun setElevation(value: Int) = apply { elevation = context.dpToPx(value).toFloat() }

        fun setDismissWhenClicked(value: Boolean) = apply { dismissWhenClicked = value }

        fun setOnDismissListener(block: () -> Unit) = apply { onDismissListener = block }

        fun setHasButton(value: Boolean) = apply { hasButton = value }

        fun setButtonText(value: CharSequence) = apply {
            buttonText = value
        }

        fun setButtonTypeface(value: Typeface) = apply { buttonTextTypeface = value }

        /**
         * Pixels, unlike the dp-based margin and padding setters.
         */
        fun setButtonHeight(value: Int) = apply { buttonHeight = value }

        fun setButtonRadius(value: Float) = apply { buttonRadius = value }

        fun setShouldBeFullWidth(value: Boolean) = apply { shouldBeFullWidth = value }

        fun setHorizontalOffset(value: Int) = apply { horizontalOffset = value }

        fun setVerticalOffset(value: Int) = apply { verticalOffset = value }

        /**
         * The tip keeps this builder rather than copying it, so builder changes made before a show
         * call are picked up when the show method rebinds.
         */
        fun build() = OnboardingTip(this)
    }

    /**
     * Which edge of the content the arrow sits on and faces; updateArrow maps each value to an
     * alignment rule and a rotation.
     */
    enum class ArrowOrientation {
        TOP, BOTTOM, LEFT, RIGHT
    }
}
