package pm.tech.sport.common.ui.common

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import com.google.android.material.tabs.TabLayout
import com.tordedor.ui.R
import kotlin.properties.Delegates

/**
 * Base class for tab layouts with autoscroll on list updates.
 * Check 'entities' property. It is a list of any type T. When list is updated tab layout runs 'onListUpdated()'
 * function, which you should implement. This could be tabs selection, etc.
 * Tab selections made by the user are passed to 'userTabSelected'.
 */
abstract class ShakeableTabLayout<T> @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.betsTabLayoutStyle
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Update tabs selection here (tab.select())
     */
    abstract fun onListUpdated()

    private val userTabSelectListener = object : OnTabSelectedListener {
        override fun onTabReselected(tab: Tab) {
        }

        override fun onTabUnselected(tab: Tab) {
        }

        override fun onTabSelected(tab: Tab) {
            userTabSelected(tab)
        }
    }

    /**
     * Handle tab selection made by the user here
     */
    abstract fun userTabSelected(tab: Tab)

    /**
     * Call this function to perform 'shake' animation.
     * When you update tab list items and want to show user the update then call this function.
     * Animation will NOT run if list is empty
     */
    fun performShakeAnimation(onUserScroll: () -> Unit = {}) {
        if (entities.isNotEmpty()) {
            shakeAnimation(onUserScroll)
        }
    }

    /**
     * Equal lists are ignored, so onListUpdated runs only on a real change.
     */
    var entities: List<T> by Delegates.observable(initialValue = listOf()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Stored before onListUpdated so the override can compare the old and new lists.
            this@ShakeableTabLayout.oldEntities = oldValue
            // Detached while onListUpdated selects tabs, so programmatic selection never reaches
            // userTabSelected.
            removeOnTabSelectedListener(userTabSelectListener)
            onListUpdated()
            addOnTabSelectedListener(userTabSelectListener)
        }
    }
    var oldEntities: List<T> = listOf()

    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Performs shake animation
     */
    private fun shakeAnimation(
            onUserScroll: () -> Unit = {}
    ) {
        // Declared before the listener so the listener can cancel it once it is assigned.
        var animation: AnimatorSet? = null
        scrollChangedListener?.let { viewTreeObserver?.removeOnScrollChangedListener(it) }
        //if user scroll - stop animation
        val listener = ViewTreeObserver.OnScrollChangedListener {
            // The shake itself peaks at 300, so scrolling beyond that is taken as the user's.
            if (scrollX > 300) {
                animation?.cancel()
                onUserScroll.invoke()
                scrollChangedListener?.let { viewTreeObserver?.removeOnScrollChangedListener(it) }
            }
        }
        scrollChangedListener = listener
        viewTreeObserver?.addOnScrollChangedListener(listener)
        if (tabCount == 0) return
        animation = AnimatorSet()
        // Waits 1 s, then scrolls to 300 and back at 400 ms each, 1.8 s in all.
        animation.startDelay = 1000
        animation.playSequentially(
                ObjectAnimator.ofInt(this, "scrollX", 300).setDuration(400),
                ObjectAnimator.ofInt(this, "scrollX", 0).setDuration(400)
        )
        animation.start()
    }

}
