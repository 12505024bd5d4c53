/*
 * Hosts the concierge service screen in fcContainer and turns its events into navigation.
 * ConciergeServiceComponent is given the output callback in onViewCreated before a new
 * ConciergeServiceFragment is created, and is destroyed in onDestroyView before the base class
 * runs. Its lifetime therefore follows this view, and it is set up again each time the view is
 * recreated.
 */
package com.tordedor.presentation.vip

import android.os.Bundle
import android.view.View
import com.tordedor.R
import com.tordedor.presentation.base.ui.NewBaseFragment
import tech.pm.ams.vip.ui.concierge.ConciergeServiceComponent
import tech.pm.ams.vip.ui.concierge.ConciergeServiceEvent
import tech.pm.ams.vip.ui.concierge.ConciergeServiceFragment

class ConciergeServiceContainerFragment : NewBaseFragment(R.layout.ams_container_fragment) {

    /**
     * Only the contact-support event is handled: its source and name go to the support dialog.
     * Every other event is ignored.
     */
    private val output: (ConciergeServiceEvent) -> Unit = { event ->
        if (event is ConciergeServiceEvent.OnShowVipContactSupportDialogClicked) {
            globalNavigatorFactory.navigator.showVipContactSupportDialog(
                source = event.source,
                description = event.name,
            )
        }
    }

    override fun onDestroyView() {
        ConciergeServiceComponent.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ConciergeServiceComponent.init(output)
        val fragment = ConciergeServiceFragment.newInstance()

        childFragmentManager
            .beginTransaction()
            .replace(R.id.fcContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        fun newInstance(): ConciergeServiceContainerFragment {
            return ConciergeServiceContainerFragment()
        }
    }
}
