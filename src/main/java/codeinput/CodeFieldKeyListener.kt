/*
 * Handles delete in one digit box of a code form: an empty box past the first clears the box
 * before it and hands that box the focus.
 */
package codeinput

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import tech.pm.apm.core.views.inputforms.CodeInputForm

/**
 * Delete in an empty digit box goes back to the previous box and clears it.
 */
class CodeFieldKeyListener(
    private val position: Int,
    private val codeInputForm: CodeInputForm
) : View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) return false
        if (position == 0 || !(view as EditText).text.isNullOrEmpty()) return false
        val boxes = codeInputForm.getChildAt(0) as ViewGroup
        val previous = boxes.getChildAt(position - 1) as EditText
        previous.text?.clear()
        previous.requestFocus()
        // Returning true consumes the key, so the empty box does not handle it itself.
        return true
    }
}
