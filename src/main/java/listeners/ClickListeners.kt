package listeners

import android.view.View

/** Shared click listeners. noOp leaves a view clickable but does nothing. */
object ClickListeners {
    @JvmField
    val noOp = View.OnClickListener { }
}
