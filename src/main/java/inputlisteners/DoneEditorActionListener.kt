package inputlisteners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.tordedor.common.extensions.hideKeyboard

/**
 * The keyboard's action on the last field of a form: the field gives up focus and the keyboard
 * closes.
 */
class DoneEditorActionListener private constructor() : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_NEXT) return false
        view.clearFocus()
        view.hideKeyboard()
        return true
    }

    companion object {
        @JvmField
        val INSTANCE = DoneEditorActionListener()
    }
}
