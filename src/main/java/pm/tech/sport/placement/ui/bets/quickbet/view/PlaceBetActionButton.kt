/*
 * A vertical LinearLayout button that shows a title and an optional subtitle, and paints its
 * background to match its enabled state. Construction reads an animation duration and two colors
 * from styled attributes, then applies a default "place bet" model. setup copies a
 * PlaceBetButtonUiModel into the text views and the enabled flag. The overridden setEnabled then
 * paints the enabled or disabled color. changeColor replaces the enabled color and, only while
 * enabled, fades the current background into it over animationDuration milliseconds.
 */
package pm.tech.sport.placement.ui.bets.quickbet.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.view_place_bet_with_posible_win.view.*
import pm.tech.sport.bets.R

class PlaceBetActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val animationDuration: Int
    private val disableColor: Int

    /**
     * This is a var because changeColor replaces it, and setEnabled reads it later, so re-enabling
     * after a disable shows the newest color at once, with no fade.
     */
    private var enabledColor: Int

    init {
        inflate(context, R.layout.view_place_bet_with_posible_win, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
        setPadding(0, 0, 0, 0)
        // Every value falls back to its default when the attribute is absent; for example, an
        // unset animationDuration gives 300 ms.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.PlaceBetActionButton, defStyleAttr, 0
        )
        animationDuration = typedArray.getInt(
            R.styleable.PlaceBetActionButton_animationDuration, DEFAULT_ANIMATION_DURATION
        )
        disableColor = typedArray.getColor(
            R.styleable.PlaceBetActionButton_disableColor, ContextCompat.getColor(context, R.color.colorPrimary300)
        )
        enabledColor = typedArray.getColor(
            R.styleable.PlaceBetActionButton_enabledColor, ContextCompat.getColor(context, R.color.backgroundAccent)
        )
        // All three reads must happen before recycle, because the TypedArray may not be used after
        // it.
        typedArray.recycle()
        val uiModel = PlaceBetButtonUiModel(
            placeButtonTitle = context.getString(R.string.label_place_bet),
            subTitleText = "",
            isSubTitleVisible = false,
            isEnable = true
        )
        // This must come after the colors are assigned, because setup sets isEnabled, which calls
        // the overridden setEnabled, and that reads enabledColor and disableColor.
        setup(uiModel)
    }

    fun changeColor(@ColorInt enabledColor: Int) {
        this.enabledColor = enabledColor
        if (isEnabled) {
            // The fade runs from whatever background is current. If a call comes during an earlier
            // fade, the earlier TransitionDrawable becomes the first layer of the new one.
            val colorDrawable = TransitionDrawable(arrayOf(background, ColorDrawable(enabledColor)))
            background = colorDrawable
            colorDrawable.startTransition(animationDuration)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // A plain color replaces any running transition, so enabling or disabling cancels a fade
        // started by changeColor.
        setBackgroundColor(
            if (enabled) {
                enabledColor
            } else {
                disableColor
            }
        )
        super.setEnabled(enabled)
    }

    fun setup(placeBetButtonUiModel: PlaceBetButtonUiModel) {
        tvTitle.text = placeBetButtonUiModel.placeButtonTitle
        tvSubtitle.text = placeBetButtonUiModel.subTitleText
        tvSubtitle.visibility = if (placeBetButtonUiModel.isSubTitleVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The title's enabled state is set on its own, apart from the container's.
        tvTitle.isEnabled = placeBetButtonUiModel.isEnable
        isEnabled = placeBetButtonUiModel.isEnable
    }

    private companion object {
        const val DEFAULT_ANIMATION_DURATION = 300
    }
}
