/*
 * Hosts the VIP rules screen and opens the status description screen when the user picks a status.
 * VipRulesComponent is initialised with the output callback before the child fragment is created.
 * It is destroyed when the view is torn down, before the base class cleanup.
 */
package com.tordedor.presentation.vip

import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import tech.pm.ams.vip.ui.rules.VipRulesComponent
import tech.pm.ams.vip.ui.rules.VipRulesEvent
import tech.pm.ams.vip.ui.rules.VipRulesFragment

class VipRulesContainerFragment : NewBaseFragment(R.layout.ams_container_fragment) {

    /**
     * The status carried by the event is passed through unchanged, and other event types are
     * ignored.
     */
    private val output: (VipRulesEvent) -> Unit = { event ->
        if (event is VipRulesEvent.OnGoVipStatusDescriptionClicked) {
            globalNavigatorFactory.navigator.openVipDescriptionScreen(event.status)
        }
    }

    override fun onDestroyView() {
        VipRulesComponent.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        VipRulesComponent.init(output)
        val fragment = VipRulesFragment.newInstance()

        childFragmentManager
            .beginTransaction()
            .replace(R.id.fcContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        fun newInstance(): VipRulesContainerFragment {
            return VipRulesContainerFragment()
        }
    }
}
