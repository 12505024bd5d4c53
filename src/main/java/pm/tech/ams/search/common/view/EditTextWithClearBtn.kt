package pm.tech.ams.search.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doOnTextChanged

/**
 * The search field: a text field that tells when it gains focus and when its text changes.
 */
class EditTextWithClearBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    fun setDoOnFocus(action: () -> Unit) {
        setOnFocusChangeListener { _, hasFocus -> if (hasFocus) action() }
    }

    fun setOnTextChanged(action: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        doOnTextChanged(action)
    }
}
