package com.tordedor.presentation.history.bets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.tordedor.R
import kotlinx.android.synthetic.main.view_bet_histories.view.*
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.common.extensions.addOnTabSelectedListener
import pm.tech.sport.history.ui.bets.BetsEvent
import pm.tech.sport.history.ui.bets.history.BetStatus

class BetHistoriesPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val defaultTab = 0
    }

    init {
        inflate(context, R.layout.view_bet_histories, this)
    }

    /**
     * Relies on the pages being ordered by ordinal, as the adapter does; any position that matches
     * neither status logs nothing.
     */
    fun trackTabAnalytics(position: Int) {
        when (position) {
            BetStatus.NON_CALCULATED.ordinal ->
                BetsComponent.userBetsAnalyticsEventManager.logUncalculatedBetsStarted()
            BetStatus.CALCULATED.ordinal ->
                BetsComponent.userBetsAnalyticsEventManager.logCalculatedBetsStarted()
        }
    }

    /**
     * Must be called once after inflation; it links the tabs and pager and installs the listener
     * that the pages use.
     */
    fun init(fragment: Fragment, betsEventListener: (BetsEvent) -> Unit) {
        // Set before the adapter is created, because pages pass events through
        // BetsEventListenerHolder::invoke.
        BetsEventListenerHolder.set(betsEventListener)
        vpUserBets.adapter = BetHistoriesPageAdapter(fragment)
        TabLayoutMediator(
            betTabs,
            vpUserBets
        ) { tab, position ->
            tab.text = BetStatus.values()[position].name
        }.attach()
        vpUserBets.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the calculated page sends OpenCalculatedBets, and it does so each time that
                // page is selected.
                if (position == BetStatus.CALCULATED.ordinal)
                    betsEventListener.invoke(BetsEvent.OpenCalculatedBets)
            }
        })
        // Reselecting the current tab logs its analytics event again.
        betTabs.addOnTabSelectedListener(
            onTabReselected = {
                trackTabAnalytics(it.position)
            }
        )
        // Logs the starting page once; at first setup currentItem is 0, so it logs the status with
        // ordinal 0.
        trackTabAnalytics(vpUserBets.currentItem)
    }
}
