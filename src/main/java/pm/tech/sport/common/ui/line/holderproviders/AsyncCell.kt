/*
 * Wraps a layout that is inflated off the main thread by AsyncLayoutInflater and added to this
 * FrameLayout once ready. bindWhenInflated runs a binding at once if inflation is done, or
 * otherwise stores it for the inflation callback to run after the child view is attached.
 */
package pm.tech.sport.common.ui.line.holderproviders

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

class AsyncCell(
    context: Context,
    @LayoutRes val layoutId: Int,
    heightForView: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    widthForView: Int = ViewGroup.LayoutParams.MATCH_PARENT
) : FrameLayout(context, null, 0, 0) {

    private var isInflated: Boolean = false
    /**
     * Only one pending binding is held, so a second call before inflation finishes replaces the
     * first.
     */
    private var bindingFunctions: (AsyncCell.() -> Unit)? = null

    init {
        layoutParams = LayoutParams(widthForView, heightForView)
        AsyncLayoutInflater(context).inflate(
            layoutId,
            this,
            AsyncLayoutInflater.OnInflateFinishedListener { inflatedView, _, _ ->
                isInflated = true
                // The child is added before binding so that binding lambdas can already find views
                // inside the inflated layout.
                addView(inflatedView)
                bindView()
            }
        )
    }

    private fun bindView() {
        bindingFunctions?.invoke(this)
        // Cleared so the stored binding runs at most once and is not kept after use.
        bindingFunctions = null
    }

    fun bindWhenInflated(bindFunc: AsyncCell.() -> Unit) {
        if (isInflated) {
            bindFunc(this)
        } else {
            bindingFunctions = bindFunc
        }
    }
}
