package listeners

import android.view.View

/**
 * Lets a no-argument block serve as the click listener of view.
 */
class ClickListenerWrapper(view: View, private val block: () -> Unit) : View.OnClickListener {

    init {
        view.isClickable = true
    }

    override fun onClick(view: View) {
        block()
    }
}
