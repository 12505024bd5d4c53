/*
 * Hosts the VIP info screen in fcContainer. VipInfoComponent is set up with a callback before the
 * child fragment is created, and destroyed in onDestroyView before the base class runs.
 */
package com.tordedor.presentation.vip

import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import tech.pm.ams.vip.ui.info.VipInfoComponent
import tech.pm.ams.vip.ui.info.VipInfoEvent
import tech.pm.ams.vip.ui.info.VipInfoFragment

class VipInfoContainerFragment : NewBaseFragment(R.layout.ams_container_fragment) {

    /**
     * Does nothing for any event, so the info screen triggers no navigation from this container.
     */
    private val output: (VipInfoEvent) -> Unit = { event ->
    }

    override fun onDestroyView() {
        VipInfoComponent.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        VipInfoComponent.init(output)
        val fragment = VipInfoFragment.newInstance()

        childFragmentManager
            .beginTransaction()
            .replace(R.id.fcContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        fun newInstance(): VipInfoContainerFragment {
            return VipInfoContainerFragment()
        }
    }
}
