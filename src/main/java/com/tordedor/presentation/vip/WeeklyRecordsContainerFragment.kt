/*
 * Hosts the weekly records screen and switches to the sport tab when its bets event fires.
 * WeeklyRecordsComponent gets the callback in onViewCreated before the child fragment exists. It
 * is destroyed in onDestroyView ahead of the base class, so each recreated view sets it up again.
 */
package com.tordedor.presentation.vip

import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.views.bottomnavigation.NavigationButton
import tech.pm.ams.vip.ui.records.WeeklyRecordsComponent
import tech.pm.ams.vip.ui.records.WeeklyRecordsEvent
import tech.pm.ams.vip.ui.records.WeeklyRecordsFragment

class WeeklyRecordsContainerFragment : NewBaseFragment(R.layout.ams_container_fragment) {

    private val output: (WeeklyRecordsEvent) -> Unit = { event ->
        if (event == WeeklyRecordsEvent.OnGoBetsClicked) {
            globalNavigatorFactory.navigator.performTabClick(NavigationButton.SPORT, true)
        }
    }

    override fun onDestroyView() {
        WeeklyRecordsComponent.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WeeklyRecordsComponent.init(output)
        val fragment = WeeklyRecordsFragment.newInstance()

        // replace drops any fragment already in fcContainer. The transaction is kept on the child
        // back stack, so popping that entry removes the child again.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fcContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        fun newInstance(): WeeklyRecordsContainerFragment {
            return WeeklyRecordsContainerFragment()
        }
    }
}
