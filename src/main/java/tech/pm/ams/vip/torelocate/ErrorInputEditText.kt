/*
 * Wraps an edit text so that focus changes reach registered watchers, Back hides the keyboard and
 * clears focus, and errors are handed to the nearest InputForm ancestor rather than shown by the
 * field. Watchers are kept in a plain list, called in the order they were added.
 */
package tech.pm.ams.vip.torelocate

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class ErrorInputEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private val focusWatchers = mutableListOf<FocusWatcher>()

    /**
     * Walks up the parent chain on every read and returns the first InputForm it finds. It stops
     * at the first parent that is not a View, such as the view root, and returns null.
     */
    private val inputForm: InputForm?
        get() {
            var parent = this.parent
            while (parent is View) {
                if (parent is InputForm) {
                    return parent
                }
                parent = parent.getParent()
            }
            return null
        }

    fun addFocusWatcher(focusWatcher: FocusWatcher) {
        focusWatchers.add(focusWatcher)
    }

    fun clearFocusWatchers() = focusWatchers.clear()

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Watchers run after the superclass has updated focus state, so they see the new state.
        focusWatchers.forEach {
            it.onFocusChanged(focused)
        }
    }

    // Back hides the keyboard and drops focus and is consumed; other keys pass on
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            KeyboardUtils.hideKeyboard(this)
            clearFocus()
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun removeFocusWatcher(focusWatcher: FocusWatcher) {
        focusWatchers.remove(focusWatcher)
    }

    /**
     * With no InputForm ancestor the error goes nowhere, and null clears the form's error.
     */
    override fun setError(error: CharSequence?) {
        inputForm?.error = error
    }
}
