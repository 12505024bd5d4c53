/*
 * Scrollable sport tab strip kept in step with a ViewPager2 of sport pages. bind gives the pager a
 * new adapter for the list and lets TabLayoutMediator build one TopExpressSportTab per page. It
 * also swaps in a listener that colors the indicator, logs the click and remembers the sport id. A
 * later bind uses that id to reselect the same sport in the new list.
 */
package pm.tech.sport.topexpress.ui.tabs

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import pm.tech.sport.common.SportOverviewUiModel
import pm.tech.sport.topexpress.R

internal class TopExpressSportTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs, R.attr.tabStyle) {

    /**
     * Id of the last sport selected while the view was visible; it is kept across binds.
     */
    private var selectedTab: String? = null

    /** The listener of the last bind, which the next bind replaces. */
    private var onTabSelectedListener: OnTabSelectedListener? = null

    init {
        tabMode = MODE_SCROLLABLE
    }

    fun bind(
        data: List<SportOverviewUiModel>,
        viewPager2: ViewPager2,
        logSportIconClick: (String) -> Unit
    ) {
        viewPager2.offscreenPageLimit = 2 // keep two pages on each side of the current one
        val viewPagerAdapter = TopExpressViewPagerAdapter().apply {
            submitList(data)
        }

        viewPager2.adapter = viewPagerAdapter
        // The last bind's listener searches its own list, so it goes before the new tabs come.
        onTabSelectedListener?.let { removeOnTabSelectedListener(it) }

        TabLayoutMediator(this, viewPager2) { tab, position ->
            val item = data[position]
            tab.customView = TopExpressSportTab(context)
            (tab.customView as TopExpressSportTab).bind(item)
        }.attach()
        onTabSelectedListener = object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // Selections made while the view is not visible change no color, log nothing and
                // are not remembered.
                if (visibility == VISIBLE) {
                    val sportTab = tab.customView as TopExpressSportTab
                    // first throws NoSuchElementException if no item in this bind's list has the
                    // tab's id.
                    val sport = data.first {
                        it.id == sportTab.sportId
                    }
                    setSelectedTabIndicatorColor(sport.tabColorInt)
                    logSportIconClick(sport.id)
                    selectedTab = sport.id
                }
            }

            override fun onTabReselected(tab: Tab?) = Unit

            override fun onTabUnselected(tab: Tab?) = Unit
        }.also { addOnTabSelectedListener(it) }

        // data must not be empty, since first throws otherwise; this color is the default until a
        // remembered sport overrides it.
        setSelectedTabIndicatorColor(data.first().tabColorInt)
        data.firstOrNull { it.id == selectedTab }?.let { sport ->
            setSelectedTabIndicatorColor(sport.tabColorInt)
            // With data [a, b, c] and b remembered, the indicator takes b's color and, on a later
            // pass of the message loop, tab 1 is selected, which runs the listener and logs b
            // again if the view is visible.
            post { getTabAt(data.indexOf(sport))?.select() }
        }
    }
}
