/*
 * Feeds a two-page ViewPager2 with promotion lists: page 0 shows active promotions and page 1 the
 * history.
 */
package com.tordedor.presentation.promotions.list.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tordedor.presentation.promotions.list.fragments.ActivePromotionsFragment
import com.tordedor.presentation.promotions.list.fragments.HistoryPromotionsFragment

class PromotionsPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle){

    companion object {}

    /**
     * Any position other than 0 yields the history page, so the fixed count of 2 gives each page
     * exactly once.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0)
            ActivePromotionsFragment.newInstance()
        else
            HistoryPromotionsFragment.newInstance()


    override fun getItemCount(): Int = 2
}
