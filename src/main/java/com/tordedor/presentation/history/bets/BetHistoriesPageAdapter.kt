/*
 * Supplies one BetHistoriesPage per BetStatus value, using each value's position in values() as
 * its page index.
 */
package com.tordedor.presentation.history.bets

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import pm.tech.sport.history.ui.bets.history.BetStatus

class BetHistoriesPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = BetStatus.values().size

    override fun createFragment(position: Int): Fragment =
        BetHistoriesPage.newInstance(BetStatus.values()[position])
}
