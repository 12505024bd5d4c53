/*
 * Three listeners trigger the same shadow update from different events: view-tree scroll changes,
 * global layout passes and the scroll view's own scroll callback. Each passes the scroll view, the
 * content view to measure and the shadow views to updateShadows. updateShadows shows or hides each
 * shadow through alpha alone. The layout listener passes no top shadow, so it only sets the bottom
 * one.
 */
package listeners

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView

/** Top shadow shows once the view is scrolled down, bottom shadow while content is left below. */
private fun updateShadows(scrollView: ScrollView, child: View, topShadow: View?, bottomShadow: View) {
    topShadow?.alpha = if (scrollView.scrollY > 0) 1F else 0F
    // Pixels of content still below the window: a child bottom of 1500, a height of 1000 and a
    // scrollY of 300 give 200, so the bottom shadow shows; at scrollY 500 this is 0 and it hides.
    val hiddenBelow = child.bottom - (scrollView.height + scrollView.scrollY)
    bottomShadow.alpha = if (hiddenBelow > 0) 1F else 0F
}

class ScrollChangedShadowListener(
    private val childViewBottom: View,
    private val scrollView: ScrollView,
    private val bottomShadow: View,
    private val topShadow: View
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() = updateShadows(scrollView, childViewBottom, topShadow, bottomShadow)
}

class GlobalLayoutShadowListener(
    private val scrollView: ScrollView,
    private val childViewBottom: View,
    private val bottomShadow: View
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() = updateShadows(scrollView, childViewBottom, null, bottomShadow)
}

class ScrollShadowListener(
    private val topShadow: View,
    private val scrollView: ScrollView,
    private val bottomShadow: View
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // A scroll view with no child has nothing to measure, so both shadows keep their alpha.
        val child = scrollView.getChildAt(0) ?: return
        updateShadows(scrollView, child, topShadow, bottomShadow)
    }
}
