package signuptabs

import androidx.viewpager2.widget.ViewPager2

/** Posted by SignUpChannelTabsView: shows the default page without a scroll animation. */
class DefaultFormPageRunnable(private val viewPager2: ViewPager2, private val defaultFormIndex: Int) : Runnable {
    override fun run() {
        viewPager2.setCurrentItem(defaultFormIndex, false)
    }
}
