package inputlisteners

import android.view.View

/**
 * Runs [onFocused] when the field gains focus, as a tap on it would.
 */
class FocusChangeListener(
    private val onFocused: () -> Unit,
    @Suppress("unused") private val action: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) onFocused()
    }
}
