/*
 * Shows the VIP description for a status passed in the fragment arguments. newInstance stores the
 * status as a string. onViewCreated reads it back into VipUserStatus, initialises
 * VipDescriptionComponent with it and the callback, and then places a new VipDescriptionFragment
 * in fcContainer. onDestroyView destroys the component before the base class runs.
 */
package com.tordedor.presentation.vip

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.ui.description.VipDescriptionComponent
import tech.pm.ams.vip.ui.description.VipDescriptionEvent
import tech.pm.ams.vip.ui.description.VipDescriptionFragment

class VipDescriptionContainerFragment : NewBaseFragment(R.layout.ams_container_fragment) {

    private val output: (VipDescriptionEvent) -> Unit = { event ->
        if (event == VipDescriptionEvent.OnOpenVipRulesAndConditionsScreenClicked) {
            globalNavigatorFactory.navigator.openVipRulesScreen()
        }
    }

    override fun onDestroyView() {
        VipDescriptionComponent.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This throws if the fragment was built without newInstance, since the argument is then
        // missing. It also throws if the stored string names no VipUserStatus constant.
        val status = arguments?.getString(ARG_STATUS)!!.let { VipUserStatus.valueOf(it) }

        VipDescriptionComponent.init(status, output)
        val fragment = VipDescriptionFragment.newInstance()

        childFragmentManager
            .beginTransaction()
            .replace(R.id.fcContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        fun newInstance(status: VipUserStatus): VipDescriptionContainerFragment {
            return VipDescriptionContainerFragment().apply {
                // The value is read back with valueOf, so the round trip works only while toString
                // returns the constant's name.
                arguments = bundleOf(ARG_STATUS to status.toString())
            }
        }

        private const val ARG_STATUS = "arg-status"
    }
}
