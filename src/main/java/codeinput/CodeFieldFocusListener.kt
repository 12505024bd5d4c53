package codeinput

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import tech.pm.apm.core.views.inputforms.CodeInputForm

/**
 * Digits are typed in order: a box that gets the focus while an earlier box is empty passes the
 * focus on to the first empty box.
 */
class CodeFieldFocusListener(
    private val codeInputForm: CodeInputForm,
    private val position: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) return
        val firstEmpty = codeInputForm.codeDigits?.indexOfFirst { it.isEmpty() } ?: return
        if (firstEmpty in 0 until position) {
            ((codeInputForm.getChildAt(0) as ViewGroup).getChildAt(firstEmpty) as EditText).requestFocus()
        }
    }
}
