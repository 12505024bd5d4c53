package tech.pm.ams.common.ui.recycler

import androidx.recyclerview.widget.RecyclerView
import tech.pm.ams.common.ui.extensions.hideKeyboard

/**
 * Hides the keyboard when the user starts dragging the list.
 */
class HideKeyboardScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) recyclerView.hideKeyboard()
    }
}
