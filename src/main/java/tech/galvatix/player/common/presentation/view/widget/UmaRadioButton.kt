/*
 * Builds one selectable option row for the right-side panel entirely in code, taking its width,
 * padding and text size from dimension resources chosen by the fullscreen flag. Its check-mark
 * drawable is tinted through a color state list. An inactive option stays visible but cannot be
 * clicked and is drawn at reduced opacity. Checking colors the check-mark with the skin color, and
 * unchecking clears that color filter again.
 */
package tech.galvatix.player.common.presentation.view.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.extension.color

internal class UmaRadioButton(
    context: Context,
    name: CharSequence,
    typeTag: Any?,
    isFullscreenMode: Boolean,
    isInactive: Boolean = false,
    private val skinColor: Int = Color.WHITE
) : AppCompatRadioButton(context) {

    init {
        val radioButtonWidth = resources.getDimensionPixelSize(
            if (isFullscreenMode)
                R.dimen.uma_right_panel_width_fullscreen_mode
            else
                R.dimen.uma_right_panel_width
        )
        setWidth(radioButtonWidth)
        text = name
        // Stores typeTag as the view tag, so it can be read back later through getTag.
        setTag(typeTag)
        val checkMarkDrawable =
            ContextCompat.getDrawable(
                context, if (isFullscreenMode) R.drawable.uma_ic_check_mark_fullscreen_mode
                else R.drawable.uma_ic_check_mark
            )
        buttonDrawable = checkMarkDrawable
        CompoundButtonCompat.setButtonTintList(
            this,
            ContextCompat.getColorStateList(
                context,
                R.color.uma_right_panel_radio_button_check_color_state
            )
        )
        // Inactive buttons ignore clicks and show at 60% opacity, while active ones are clickable
        // and fully opaque.
        isClickable = !isInactive
        alpha = if (isInactive) 0.6f else 1f

        val padding = resources.getDimensionPixelSize(
            if (isFullscreenMode)
                R.dimen.uma_right_panel_radio_button_padding_fullscreen_mode
            else
                R.dimen.uma_right_panel_radio_button_padding
        )
        setPadding(padding, padding, padding, padding)

        setTextColor(Color.WHITE)
        // COMPLEX_UNIT_PX is needed because getDimension already returns pixels, so a scaled unit
        // here would scale the size a second time.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(
                if (isFullscreenMode)
                    R.dimen.uma_right_panel_text_size_fullscreen_mode
                else
                    R.dimen.uma_right_panel_text_size
            )
        )
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Null marks the unchecked case, so the drawable loses its color filter rather than being
        // given another color.
        val colorInt = if (checked) skinColor else null

        // On API 23 and above, the view's own buttonDrawable getter is used. Lower levels go
        // through CompoundButtonCompat instead.
        val buttonDrawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            buttonDrawable
        else
            CompoundButtonCompat.getButtonDrawable(this)
        buttonDrawable?.let { drawable ->
            if (colorInt != null) {
                drawable.color(colorInt)
            } else {
                drawable.clearColorFilter()
            }
        }
    }
}
