/*
 * FrameLayout that wraps a switch and a label, and sets their colors from styled attributes.
 * Switch state changes are passed on to the onCheckedChangeListener lambda. The track tint is a
 * two-state ColorStateList. The inactive color is stored so setTrackActiveColor can rebuild the
 * list while changing only the active color. isEnabled and setEnabled read and write the inner
 * switch, not the frame itself.
 */
package pm.tech.sport.freebet.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.free_bet_switch_view.view.*
import pm.tech.sport.bets.R

class FreeBetSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts black but is overwritten in init from the attribute or the trackInactiveSwitch
     * resource. Later active-color changes reuse it.
     */
    @ColorInt
    private var trackColorInactive: Int = Color.BLACK

    /**
     * A no-op default lets the switch callback invoke it with no null check.
     */
    var onCheckedChangeListener: ((isChecked: Boolean) -> Unit) = { }

    init {
        FrameLayout.inflate(context, R.layout.free_bet_switch_view, this)

        // The thumb tint always comes from the selector resource, never from attributes.
        switchView.thumbTintList = ContextCompat.getColorStateList(context, R.color.free_bet_thumb_selector)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.FreeBetSwitchView, defStyleAttr, 0)

        val textColor = styledAttributes.getColor(R.styleable.FreeBetSwitchView_textColor, Color.BLACK)
        switchView.setTextColor(textColor)

        val labelTextColor = styledAttributes.getColor(R.styleable.FreeBetSwitchView_labelColor, Color.WHITE)
        freeBetLabel.init(colorInt = labelTextColor)

        trackColorInactive = styledAttributes.getColor(
            R.styleable.FreeBetSwitchView_trackColorInactive,
            ContextCompat.getColor(context, R.color.trackInactiveSwitch)
        )

        // The active track color falls back to black when the attribute is missing.
        setTrackTintList(
            styledAttributes.getColor(R.styleable.FreeBetSwitchView_trackColorActive, Color.BLACK),
            inactiveColor = trackColorInactive
        )

        styledAttributes.recycle()
        // A CompoundButton listener fires on any real state change, so setCheckedState also
        // reaches onCheckedChangeListener.
        switchView.setOnCheckedChangeListener(::onSwitchCheckedChanged)
    }

    override fun isEnabled(): Boolean = switchView.isEnabled

    /**
     * super is not called, so only the inner switch changes its enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        switchView.isEnabled = enabled
    }

    internal fun setCheckedState(isChecked: Boolean) {
        switchView.isChecked = isChecked
    }

    internal fun setLabelColor(@ColorInt labelColorInt: Int) {
        freeBetLabel.init(colorInt = labelColorInt)
    }

    internal fun setTrackActiveColor(@ColorInt activeColor: Int) {
        setTrackTintList(activeColor, inactiveColor = trackColorInactive)
    }

    internal fun setTrackTintList(@ColorInt trackColorActive: Int, @ColorInt inactiveColor: Int) {
        // ColorStateList uses the first entry that matches, so the checked state is checked before
        // the unchecked one.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            trackColorActive,
            inactiveColor
        )

        val trackColorStateList = ColorStateList(states, colors)

        switchView.trackTintList = trackColorStateList
    }

    /**
     * The view argument is ignored. Only the new checked value is passed on.
     */
    private fun onSwitchCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        onCheckedChangeListener.invoke(isChecked)
    }
}
