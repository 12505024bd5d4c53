/*
 * Ties tab selection and page selection together in both directions. The page callback moves the
 * tab indicator while swiping and selects the tab once a page is chosen; the tab listener sets the
 * page without smooth scrolling. attach must come after the ViewPager2 has its adapter, and detach
 * removes every listener attach added.
 */
package pm.tech.sport.common.ui.common

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Keeps a TabLayout and a ViewPager2 in step, like the material TabLayoutMediator, but a tab tap
 * jumps straight to its page instead of animating through the pages in between.
 *
 * [configureTab] sets up each tab made from the adapter; with [autoRefresh] the tabs are made
 * again whenever the adapter's items change (otherwise the owner keeps the tabs itself).
 */
class FixedAnimationTabLayoutMediator(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val autoRefresh: Boolean,
    private val configureTab: (tab: TabLayout.Tab, position: Int) -> Unit,
) {

    private var adapter: RecyclerView.Adapter<*>? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Moves only the indicator (the last true); the selected tab itself is left for
            // onPageSelected.
            tabLayout.setScrollPosition(position, positionOffset, false, true)
        }

        override fun onPageSelected(position: Int) {
            // Skips a tab that is already selected, so the tab listener does not set the page
            // again, and skips a position past the last tab, as when the tabs are not built yet.
            if (tabLayout.selectedTabPosition != position && position < tabLayout.tabCount) {
                tabLayout.selectTab(tabLayout.getTabAt(position), false)
            }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // false turns off the smooth scroll, so the pager jumps straight to the page without
            // passing the ones between.
            viewPager.setCurrentItem(tab.position, false)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = populateTabs()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = populateTabs()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = populateTabs()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = populateTabs()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = populateTabs()
    }

    fun attach() {
        val pagerAdapter = checkNotNull(viewPager.adapter) {
            "FixedAnimationTabLayoutMediator attached before ViewPager2 has an adapter"
        }
        adapter = pagerAdapter
        // populateTabs runs here before the tab listener is added, so selecting the current tab at
        // attach time does not move the pager.
        if (autoRefresh) {
            pagerAdapter.registerAdapterDataObserver(dataObserver)
            populateTabs()
        }
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
        tabLayout.setScrollPosition(viewPager.currentItem, 0f, true)
    }

    fun detach() {
        if (autoRefresh) adapter?.unregisterAdapterDataObserver(dataObserver)
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        adapter = null
    }

    /**
     * Rebuilds every tab and selects the pager's page clamped to the last tab: with currentItem 5
     * and 3 items tab 2 is selected, and with 0 items none is.
     */
    private fun populateTabs() {
        tabLayout.removeAllTabs()
        val count = adapter?.itemCount ?: 0
        for (position in 0 until count) {
            val tab = tabLayout.newTab()
            configureTab(tab, position)
            tabLayout.addTab(tab, false)
        }
        if (count > 0) {
            val current = viewPager.currentItem.coerceAtMost(count - 1)
            tabLayout.selectTab(tabLayout.getTabAt(current))
        }
    }
}
