/*
 * Styles a centered, clickable text button that displays an outcomes count. init applies the
 * unselected text color and background once. bind hides the button for a null model; otherwise it
 * shows the button with the model's text and size.
 */
package pm.tech.sport.common.ui.line.events.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.tordedor.pmcommon.ui.hide
import com.tordedor.pmcommon.ui.show
import com.tordedor.ui.R

import pm.tech.sport.common.ui.line.events.models.OutcomesCountUiModel

class OutcomesCountButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isFocusable = true
        isClickable = true
        setTextColor(ContextCompat.getColor(context, R.color.sports_event_odd_unselected))
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.button_background_unselected)
    }

    fun bind(uiModel: OutcomesCountUiModel?) {
        if (uiModel == null) {
            hide()
        } else {
            show()
            text = uiModel.text
            // textSize is read in scaled pixels, so it follows the user's font scale setting.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, uiModel.textSize)
        }
    }
}
