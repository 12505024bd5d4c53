/*
 * Hosts the two promotion tabs in a ViewPager2 linked to a TabLayout, and logs analytics events.
 * One event is logged on each onCreate, so it is logged again when the fragment is recreated.
 * Another is logged each time the history tab is selected. PromotionsPagerAdapter supplies the
 * pages, and the mediator names the tabs.
 */
package com.tordedor.presentation.promotions

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.presentation.promotions.list.adapters.PromotionsPagerAdapter
import com.tordedor.utils.ProfileAnalyticsEventsManager
import kotlinx.android.synthetic.main.fragment_promotions.*
import javax.inject.Inject

/**
 * The promotions screen: active campaigns and their history in two tabs.
 */
class PromotionsFragment : NewBaseFragment(R.layout.fragment_promotions) {

    @Inject
    lateinit var profileAnalyticsEventsManager: ProfileAnalyticsEventsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationComponent.inject(this)
        profileAnalyticsEventsManager.logPromotionsStartedFromProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivBack.setOnClickListener { finishFragment() }
        // The pages belong to this fragment's child fragment manager and lifecycle, so they live
        // and die with this screen.
        vpPromotions.adapter = PromotionsPagerAdapter(childFragmentManager, lifecycle)
        // Position 0 is titled active, and every other position is titled history.
        TabLayoutMediator(tlPromotions, vpPromotions) { tab, position ->
            tab.setText(if (position == 0) R.string.promotions_active else R.string.promotions_history)
        }.attach()
        tlPromotions.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 1 is the history tab. TabLayoutMediator keeps the tab selection in step
                // with the pager, so swiping to history also logs the event. Selecting the active
                // tab logs nothing.
                if (tab.position == 1) profileAnalyticsEventsManager.logPromotionsHistoryFromProfile()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    companion object {
        fun newInstance() = PromotionsFragment()
    }
}
