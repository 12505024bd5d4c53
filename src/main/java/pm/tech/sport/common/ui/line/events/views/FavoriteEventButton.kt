/*
 * A square favorite toggle: a frame that wraps a checkbox drawn with favorite_selector. The frame
 * takes every tap and calls onCheck, while the checked look is set only from outside through
 * isChecked. The state therefore belongs to whoever binds the button.
 */
package pm.tech.sport.common.ui.line.events.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatCheckBox

import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.ui.R

class FavoriteEventButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, but init adds it to the frame, so it is created during construction.
     */
    private val checkBox by lazy { AppCompatCheckBox(context) }

    var onCheck: () -> Unit = {}

    var isChecked: Boolean
        get() = checkBox.isChecked
        set(value) {
            checkBox.isChecked = value
        }

    /**
     * Changes only the width of the current params, so the height stays as it was.
     * getDimensionPixelSize rounds the value, whereas init uses getDimensionPixelOffset, which
     * truncates.
     */
    fun setWidthFromResources(@DimenRes widthRes: Int) {
        layoutParams.width = resources.getDimensionPixelSize(widthRes)
    }

    init {
        isClickable = true
        isFocusable = true

        // Gives a size when the view is added in code without params. A parent that adds the view
        // with its own params, as XML inflation does, replaces these.
        layoutParams = FrameLayout.LayoutParams(
            context.resources.getDimensionPixelOffset(R.dimen.favorite_button_size),
            context.resources.getDimensionPixelOffset(R.dimen.favorite_button_size)
        )

        addView(
            checkBox, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )

        checkBox.setButtonDrawable(R.drawable.favorite_selector)
        // Keeps the checkbox from taking taps itself, so taps reach the frame's listener and never
        // toggle the box directly.
        checkBox.isClickable = false

        setSafeOnClickListener {
            onCheck()
        }
    }

}
